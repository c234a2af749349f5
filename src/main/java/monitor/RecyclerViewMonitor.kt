package monitor

import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger

/**
 * Watches a list for debugging: each time a scroll comes to rest, the adapter positions of the
 * shown rows, the item count and the scroll offset are written to the app's debug log (Logger
 * prints only in debug builds).
 */
object RecyclerViewMonitor {

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    report(recyclerView)
                }
            }
        })
    }

    private fun report(recyclerView: RecyclerView) {
        val childCount = recyclerView.childCount
        // Children are laid out in adapter order, so the first and last child give the shown range;
        // a child being removed has no adapter position (-1).
        val first = if (childCount > 0) recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) else RecyclerView.NO_POSITION
        val last = if (childCount > 0) recyclerView.getChildAdapterPosition(recyclerView.getChildAt(childCount - 1)) else RecyclerView.NO_POSITION
        Logger.d(
            "RecyclerViewMonitor: rows %d..%d of %d shown, offset %d",
            first,
            last,
            recyclerView.adapter?.itemCount ?: 0,
            recyclerView.computeVerticalScrollOffset(),
        )
    }
}
