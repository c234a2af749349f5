package com.dordedor.zigzag.viewtracking.compose;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for supplying [ComposeImpressionTracker] instances.
 */
public interface TrackerSupplier {
    /**
     * Returns a [ComposeImpressionTracker] instance.
     * @return A [ComposeImpressionTracker] instance.
     */
    @NotNull ComposeImpressionTracker invoke();
}
