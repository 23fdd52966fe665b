/*
 * Checks a window insets listener used with a DrawerLayout. The listener passes the insets on, so
 * the layout draws only while there is a top inset, and it returns them with the system window
 * values consumed.
 */
package org.yaml.snakeyaml.comments

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommentTypeInsetsTest {
    /**
     * The bottom inset is a fixed 8, so the zero bottom in the result shows that the bottom is
     * consumed as well as the top.
     */
    private fun insets(top: Int) = WindowInsetsCompat.Builder()
        .setSystemWindowInsets(Insets.of(0, top, 0, 8))
        .build()

    @Test
    fun `the listener hands the insets to the drawer layout and consumes them`() {
        val layout = DrawerLayout(RuntimeEnvironment.getApplication())
        val listener = `CommentType$EnumUnboxingLocalUtility`()

        val result = listener.onApplyWindowInsets(layout, insets(top = 24))
        assertFalse("a top inset draws the status bar background", layout.willNotDraw())
        assertEquals(0, result.systemWindowInsetTop)
        assertEquals(0, result.systemWindowInsetBottom)

        // A zero top inset sets willNotDraw again, so the flag follows the latest insets.
        listener.onApplyWindowInsets(layout, insets(top = 0))
        assertTrue(layout.willNotDraw())
    }
}
