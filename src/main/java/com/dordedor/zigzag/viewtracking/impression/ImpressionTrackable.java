package com.dordedor.zigzag.viewtracking.impression;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for views that can be tracked, providing data for impression tracking.
 */
public interface ImpressionTrackable {

    /**
     * Takes an ImpressionItemSupplier, not the ImpressionTrackerSupplier used by the holder; null
     * is accepted.
     */
    void setImpressionTracker(@Nullable ImpressionItemSupplier trackerSupplier);

    /**
     * Returns the SubViewImpressionItems of this trackable.
     * @return List of SubViewImpressionItem instances that can be tracked.
     */
    @NotNull List<SubViewImpressionItem> getTrackedViews();
}
