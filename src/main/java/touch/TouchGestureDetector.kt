package touch

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Finds a long press among the touch events handed to [onTouchEvent] (a list's touch stream) and
 * calls [onLongPress] with the event that began the press, in the coordinates of the view the
 * events came to.
 */
class TouchGestureDetector(private val onLongPress: (MotionEvent) -> Unit) {

    @Suppress("DEPRECATION")
    private val detector = GestureDetector(object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            this@TouchGestureDetector.onLongPress(e)
        }
    })

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
