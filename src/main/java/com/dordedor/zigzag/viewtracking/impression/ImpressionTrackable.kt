package com.dordedor.zigzag.viewtracking.impression

/**
 * Interface for views that can be tracked, providing data for impression tracking.
 */
interface ImpressionTrackable {

    /**
     * Takes an ImpressionItemSupplier, not the ImpressionTrackerSupplier used by the holder; null
     * is accepted.
     */
    fun setImpressionTracker(trackerSupplier: ImpressionItemSupplier?)

    /**
     * Returns the SubViewImpressionItems of this trackable.
     * @return List of SubViewImpressionItem instances that can be tracked.
     */
    val trackedViews: List<SubViewImpressionItem>
}

