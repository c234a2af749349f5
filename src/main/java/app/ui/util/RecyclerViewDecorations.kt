package app.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Removes every item decoration of this list, so a caller that sets up its decorations again does
 * not stack a second copy.
 */
fun RecyclerView.clearItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * The part of [view]'s area that is on screen inside [parent], from 0 to 1: both visible rects on
 * screen are intersected and the overlap is divided by the view's full size. A view or parent that
 * is off screen, or a view not yet measured, gives 0.
 */
fun getVisibleRate(view: View, parent: View): Float {
    val viewArea = view.width.toFloat() * view.height
    if (viewArea <= 0f) return 0f
    val viewRect = Rect()
    if (!view.getGlobalVisibleRect(viewRect)) return 0f
    val parentRect = Rect()
    if (!parent.getGlobalVisibleRect(parentRect)) return 0f
    if (!viewRect.intersect(parentRect)) return 0f
    return viewRect.width().toFloat() * viewRect.height() / viewArea
}

/**
 * Scrolls this horizontal list so the item at [position] sits in the middle of the list. An item
 * already laid out glides there; one off screen is first brought in at the middle by its start
 * edge and then moved by half its width once it is laid out. A negative position does nothing.
 */
fun RecyclerView.scrollToHorizontalCenter(position: Int) {
    if (position < 0) return
    val linearLayoutManager = layoutManager as? LinearLayoutManager
    if (linearLayoutManager == null) {
        scrollToPosition(position)
        return
    }
    val laidOutView = linearLayoutManager.findViewByPosition(position)
    if (laidOutView != null) {
        smoothScrollBy((laidOutView.left + laidOutView.right) / 2 - width / 2, 0)
        return
    }
    linearLayoutManager.scrollToPositionWithOffset(position, width / 2)
    post {
        linearLayoutManager.findViewByPosition(position)?.let { view ->
            scrollBy((view.left + view.right) / 2 - width / 2, 0)
        }
    }
}
