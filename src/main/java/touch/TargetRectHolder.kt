package touch

import android.graphics.Rect
import android.view.MotionEvent

/**
 * A view that leaves touches inside [targetRect] (screen coordinates) to another handler: such
 * touches are claimed by [consumeTouch], so the view does not act on them. A null rect claims none.
 */
interface TargetRectHolder {
    var targetRect: Rect?

    fun clearTarget() {
        targetRect = null
    }

    fun consumeTouch(ev: MotionEvent): Boolean =
        targetRect?.contains(ev.rawX.toInt(), ev.rawY.toInt()) == true
}
