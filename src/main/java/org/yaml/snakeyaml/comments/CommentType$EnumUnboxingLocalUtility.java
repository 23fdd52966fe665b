/*
 * Turns integer comment-kind codes into their names, and separately forwards system window insets
 * to a drawer layout when installed as an inset listener.
 */
package org.yaml.snakeyaml.comments;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class CommentType$EnumUnboxingLocalUtility implements OnApplyWindowInsetsListener {
    /**
     * Codes 1, 2 and 3 give BLANK_LINE, BLOCK and IN_LINE; any other code, such as 0, gives the
     * text "null", not a null reference.
     */
    static public String stringValueOf(int type) {
        switch(type) {
            case 1:
                return "BLANK_LINE";
            case 2:
                return "BLOCK";
            case 3:
                return "IN_LINE";
            default:
                return "null";
        }
    }

    // Hands the system window insets to the drawer layout and consumes them.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        // The cast throws ClassCastException unless this listener is attached to a DrawerLayout.
        DrawerLayout layout = (DrawerLayout) view;
        // The flag is true only when a top inset exists: a top of 24 gives true, 0 gives false.
        layout.setChildInsets(compat, compat.getSystemWindowInsetTop() > 0);
        return compat.consumeSystemWindowInsets();
    }
}
