/*
 * Reports a RecyclerView's visible items to a tracking store. After the next layout, positions
 * from visibleRange are mapped to tracking ids through a ListAdapter's current list. The ids are
 * recorded under the tracking key, filed under the parent id when one is given.
 */
package rendered.trackable

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.visibleRange

fun RecyclerView.trackRenderedItems(
    tracker: TrackingStore?,
    trackingKey: String?,
    parentTrackingId: String? = null,
    additionalTrackingIdList: List<String> = emptyList(),
) {
    // Schedules nothing when the store or key is missing or isTracking2 returns false.
    if (tracker == null || trackingKey == null || !tracker.isTracking2()) return

    doOnNextLayout(
        {
            val renderedTrackingIds = this.getRenderedTrackingIds()
            if (!parentTrackingId.isNullOrEmpty()) {
                tracker.add2(trackingKey, parentTrackingId.orEmpty(), renderedTrackingIds)
            } else {
                // The additional ids are appended only here. With a parent id they are not
                // reported.
                tracker.addAll2(trackingKey, renderedTrackingIds + additionalTrackingIdList)
            }
        },
        {
            // Report an empty list when the rendered items could not be read
            if (!parentTrackingId.isNullOrEmpty()) {
                tracker.add2(trackingKey, parentTrackingId.orEmpty(), emptyList())
            } else {
                tracker.addAll2(trackingKey, emptyList())
            }
        }
    )
}

fun RecyclerView.getRenderedTrackingIds(): List<String> {
    // Ids come from currentList, so any other adapter type yields an empty list.
    val listAdapter = adapter as? ListAdapter<*, *> ?: return emptyList()
    return layoutManager
        ?.visibleRange()
        ?.mapNotNull { index ->
            runCatching { (listAdapter.currentList.getOrNull(index) as? Trackable.TrackableItem)?.trackingId }
                .getOrNull()
        }
        ?: emptyList()
}
