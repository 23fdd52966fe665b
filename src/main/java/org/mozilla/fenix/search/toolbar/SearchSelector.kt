package org.mozilla.fenix.search.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The toolbar's search engine selector.
 */
class SearchSelector(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
