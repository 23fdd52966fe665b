package mozilla.components.ui.tabcounter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The toolbar's tab button.
 */
class TabCounter(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
