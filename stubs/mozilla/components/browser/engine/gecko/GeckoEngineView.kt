/* Stand-in for the browser engine's view, a renderer that can't be had here: an empty view that
 * takes the engine view's place in layouts. */
package mozilla.components.browser.engine.gecko

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mozilla.components.concept.engine.EngineView

/**
 * Renders nothing; the real view draws engine sessions.
 */
class GeckoEngineView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), EngineView
