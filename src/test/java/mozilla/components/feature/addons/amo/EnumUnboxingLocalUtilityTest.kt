/*
 * Checks the int-to-name helpers of several enums, whose values are numbered from 1.
 */
package mozilla.components.feature.addons.amo

import mozilla.components.concept.storage.`DocumentType$EnumUnboxingLocalUtility`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.mozilla.fenix.components.accounts.`AccountState$EnumUnboxingLocalUtility`
import org.yaml.snakeyaml.comments.`CommentType$EnumUnboxingLocalUtility`

class EnumUnboxingLocalUtilityTest {
    @Test
    fun `sort options name their API values and throw for any other`() {
        // getValue maps 1 to 6 to the six listed strings and throws NullPointerException for 0 or
        // 7, outside that range.
        val values = (1..6).map { `SortOption$EnumUnboxingLocalUtility`.getValue(it) }
        assertEquals(listOf("popularity", "-popularity", "name", "-name", "added", "-added"), values)
        assertThrows(NullPointerException::class.java) { `SortOption$EnumUnboxingLocalUtility`.getValue(0) }
        assertThrows(NullPointerException::class.java) { `SortOption$EnumUnboxingLocalUtility`.getValue(7) }
        assertThrows(NullPointerException::class.java) { `SortOption$EnumUnboxingLocalUtility`.m() }
    }

    @Test
    fun `enum names give the text null for an unknown value`() {
        // stringValueOf never throws: 0 and the number after the last value both give the text
        // null.
        assertEquals(
            listOf("null", "Regular", "Media", "null"),
            (0..3).map { `DocumentType$EnumUnboxingLocalUtility`.stringValueOf(it) },
        )
        // AccountState has three values, numbered 1 to 3, so 4 is already past the end.
        assertEquals(
            listOf("null", "NO_ACCOUNT", "NEEDS_REAUTHENTICATION", "AUTHENTICATED", "null"),
            (0..4).map { `AccountState$EnumUnboxingLocalUtility`.stringValueOf(it) },
        )
        assertEquals(
            listOf("null", "BLANK_LINE", "BLOCK", "IN_LINE", "null"),
            (0..4).map { `CommentType$EnumUnboxingLocalUtility`.stringValueOf(it) },
        )
    }
}
