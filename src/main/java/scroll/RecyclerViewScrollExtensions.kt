package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R

/**
 * Scrolls without animation so that the item at [position] starts [offset] px after the list's
 * start. Layout managers other than LinearLayoutManager only bring the item into view.
 */
fun RecyclerView.scrollToItem(position: Int, offset: Int = 0) {
    val manager = layoutManager
    if (manager is LinearLayoutManager) {
        manager.scrollToPositionWithOffset(position, offset)
    } else {
        scrollToPosition(position)
    }
}

/**
 * The gap kept before an item scrolled to with [scrollToItem]: the list's start padding plus the
 * standard 16dp spacing, so the previous item stays partly visible.
 */
fun RecyclerView.scrollOffset(): Int =
    paddingStart + resources.getDimensionPixelSize(R.dimen.spacing_16)
