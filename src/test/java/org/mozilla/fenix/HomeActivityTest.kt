/*
 * Starts the app the way the launcher would and checks that HomeActivity's view binding is what
 * appears on screen. launchStart is also used by Start.
 */
package org.mozilla.fenix

import android.app.Activity
import android.view.ViewGroup
import org.immersiveL.firefox.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Opens the activity that the manifest declares as the launcher, as the system would. */
fun launchStart(): Activity {
    val context = RuntimeEnvironment.getApplication()
    // The !! fails the run if the manifest declares no launcher activity.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    // setup drives the activity through create, start, resume and visible before it is returned.
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun `the launcher activity shows the home screen`() {
        val activity = launchStart() as HomeActivity
        val binding = activity.binding

        // The binding root is expected to be the first child of the content frame.
        assertSame(binding.root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertSame(binding.homeAppBar, activity.findViewById(R.id.homeAppBar))
        assertSame(binding.toolbar, activity.findViewById(R.id.toolbar))
        assertSame(binding.tabButton, activity.findViewById(R.id.tab_button))
        assertTrue(binding.toolbar.isShown)
    }
}
