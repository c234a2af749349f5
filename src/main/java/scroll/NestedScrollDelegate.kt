package scroll

import android.view.MotionEvent
import android.webkit.WebView

/**
 * Scroll-interception handling of a web view that sits inside a scrolling parent: while a
 * disallow flag is set the web view keeps the gesture on that axis, until the page over-scrolls
 * there.
 */
interface NestedScrollDelegate {
    var disallowHorizontalScrollIntercept: Boolean

    var disallowVerticalScrollIntercept: Boolean

    fun setInstance(webView: WebView)

    /**
     * Null when the delegate does not decide the event, so the view handles it itself.
     */
    fun delegateTouchEvent(event: MotionEvent?): Boolean?

    fun delegateOverScrolled(deltaX: Int, deltaY: Int, clampedX: Boolean, clampedY: Boolean)

    fun pause()

    fun resume()
}
