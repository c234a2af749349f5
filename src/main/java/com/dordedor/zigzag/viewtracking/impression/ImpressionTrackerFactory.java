/*
 * Builds a RecyclerViewImpressionTracker for the RecyclerView passed in.
 */
package com.dordedor.zigzag.viewtracking.impression;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface ImpressionTrackerFactory {
    @NotNull RecyclerViewImpressionTracker createTracker(@NotNull RecyclerView recyclerView);
}
