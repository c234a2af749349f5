/*
 * A web view that reports downward swipes through the onSwipeDown callback while keeping its
 * normal touch handling. Every touch event first passes through a gesture detector, whose fling
 * handler checks the swipe's direction, distance and speed.
 */
package cloud.ixmerio.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

class IxmeRioWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var onSwipeDown: (() -> Unit)? = null

    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null || e2 == null) return false
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y

            return when {
                // Only mostly-vertical downward flings count: more than 300 px down, with a
                // vertical speed above 40 px/s. For example, a fling from y=100 to y=450 that
                // moves 50 px sideways qualifies. Returning false leaves the fling unhandled, so
                // the web view's own scrolling still receives it.
                abs(diffY) > abs(diffX) -> {
                    if (diffY > 300 && abs(velocityY) > 40) {
                        onSwipeDown?.invoke()
                    }
                    false
                }
                else -> false
            }
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // super.onTouchEvent runs only when the detector reports the event as unhandled.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}
