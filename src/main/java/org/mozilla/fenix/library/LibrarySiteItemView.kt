package org.mozilla.fenix.library

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A site row of a library list.
 */
class LibrarySiteItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
