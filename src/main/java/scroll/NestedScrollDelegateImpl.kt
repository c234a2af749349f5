package scroll

import android.view.MotionEvent
import android.webkit.WebView

/**
 * On touch down the parent is kept from intercepting while either flag is set; once the page is
 * clamped on an axis whose flag is set, the parent may take the gesture over again. Touch events
 * themselves are never consumed here.
 */
class NestedScrollDelegateImpl : NestedScrollDelegate {
    override var disallowHorizontalScrollIntercept: Boolean = false

    override var disallowVerticalScrollIntercept: Boolean = false

    private var webView: WebView? = null

    override fun setInstance(webView: WebView) {
        this.webView = webView
    }

    override fun delegateTouchEvent(event: MotionEvent?): Boolean? {
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
            webView?.parent?.requestDisallowInterceptTouchEvent(
                disallowHorizontalScrollIntercept || disallowVerticalScrollIntercept
            )
        }
        return null
    }

    override fun delegateOverScrolled(deltaX: Int, deltaY: Int, clampedX: Boolean, clampedY: Boolean) {
        val releaseHorizontal = clampedX && disallowHorizontalScrollIntercept
        val releaseVertical = clampedY && disallowVerticalScrollIntercept
        if (releaseHorizontal || releaseVertical) {
            webView?.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun pause() {
        webView?.onPause()
    }

    override fun resume() {
        webView?.onResume()
    }
}
