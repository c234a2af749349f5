package app.ui

import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory

/**
 * A list item view that logs impressions of its own sub items with a tracker made by the given
 * factory; null drops it.
 */
interface ItemImpressionTrackable {
    fun setImpressionTracker(tracker: ImpressionTrackerFactory?)
}
