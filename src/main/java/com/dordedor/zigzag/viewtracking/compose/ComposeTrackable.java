package com.dordedor.zigzag.viewtracking.compose;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for components that can be tracked in the Compose environment using [ComposeImpressionTracker].
 */
public interface ComposeTrackable {
    /**
     * Sets the [ComposeImpressionTracker] supplier for this trackable.
     * @param tracker The supplier, or null.
     */
    void setTracker(@Nullable TrackerSupplier tracker);
}
