/*
 * Checks the generated navigation actions. Each gives one action id, puts its arguments into a
 * Bundle under fixed keys, fills defaults for omitted arguments, and compares by value.
 */
package org.mozilla.fenix

import mozilla.components.concept.engine.prompt.ShareData
import org.immersiveL.firefox.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.NavGraphDirections.ActionGlobalAddonsManagementFragment
import org.mozilla.fenix.NavGraphDirections.ActionGlobalCollectionCreationFragment
import org.mozilla.fenix.NavGraphDirections.ActionGlobalHome
import org.mozilla.fenix.NavGraphDirections.ActionGlobalShareFragment
import org.mozilla.fenix.NavGraphDirections.ActionGlobalTabsTrayFragment
import org.mozilla.fenix.NavGraphDirections.ActionGlobalTurnOnSync
import org.mozilla.fenix.NavGraphDirections.ActionStartupHome
import org.mozilla.fenix.collections.SaveCollectionStep
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint
import org.mozilla.fenix.tabstray.Page
import org.mozilla.fenix.tabstray.TabsTrayAccessPoint
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavGraphDirectionsTest {
    @Test
    fun `an action gives its id and a fresh bundle with each argument under its key`() {
        val data = arrayOf(ShareData(title = "Page", url = "https://example.com/"))
        val share = ActionGlobalShareFragment(data, showPage = true, sessionId = null, shareSubject = "Subject")
        assertEquals(R.id.action_global_shareFragment, share.actionId)
        assertArrayEquals(data, share.arguments.getParcelableArray("data"))
        assertTrue(share.arguments.getBoolean("showPage"))
        // A null sessionId is still written: the key exists even though its value is null.
        assertTrue(share.arguments.containsKey("sessionId"))
        assertEquals("Subject", share.arguments.getString("shareSubject"))
        // Each read of arguments builds a new Bundle, so the two reads are different objects.
        assertNotSame(share.arguments, share.arguments)

        val sync = ActionGlobalTurnOnSync(FenixFxAEntryPoint.HomeMenu, padSnackbar = false)
        assertEquals(R.id.action_global_turn_on_sync, sync.actionId)
        // An enum argument travels as a Serializable under the key entrypoint.
        assertEquals(FenixFxAEntryPoint.HomeMenu, sync.arguments.getSerializable("entrypoint"))

        // With no arguments the defaults apply: multiselect off, the normal tabs page and no
        // access point.
        val tabs = ActionGlobalTabsTrayFragment().arguments
        assertFalse(tabs.getBoolean("enterMultiselect"))
        assertEquals(Page.NormalTabs, tabs.getSerializable("page"))
        assertEquals(TabsTrayAccessPoint.None, tabs.getSerializable("accessPoint"))

        val addons = ActionGlobalAddonsManagementFragment().arguments
        // An omitted nullable argument is also written, as a null string.
        assertTrue(addons.containsKey("installAddonId"))
        assertNull(addons.getString("installAddonId"))
    }

    @Test
    fun `actions with the same arguments are equal and hash alike`() {
        // Both actions share one array instance, so this does not show whether arrays compare by
        // content or by reference.
        val ids = arrayOf("tab-1", "tab-2")
        val step = SaveCollectionStep.SelectTabs
        val first = ActionGlobalCollectionCreationFragment(step, ids, null, 5L)
        val same = ActionGlobalCollectionCreationFragment(step, ids, null, 5L)
        assertEquals(first, same)
        assertEquals(first.hashCode(), same.hashCode())
        // Changing only the last argument, from 5 to 6, is enough to break equality.
        assertNotEquals(first, ActionGlobalCollectionCreationFragment(step, ids, null, 6L))

        assertEquals(ActionGlobalHome(focusOnAddressBar = true), ActionGlobalHome(focusOnAddressBar = true))
        assertNotEquals(ActionGlobalHome(), ActionGlobalHome(scrollToCollection = true))
        // Different action classes are not equal even with equal defaults. Yet these two hash
        // alike, so an equal hash alone does not imply equality.
        assertFalse(ActionGlobalHome().equals(ActionStartupHome()))
        assertEquals(ActionGlobalHome().hashCode(), ActionStartupHome().hashCode())
    }
}
