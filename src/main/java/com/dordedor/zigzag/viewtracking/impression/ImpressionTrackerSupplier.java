/*
 * Function-style supplier that returns a ListImpressionTracker when invoked.
 */
package com.dordedor.zigzag.viewtracking.impression;

import org.jetbrains.annotations.NotNull;

public interface ImpressionTrackerSupplier {
    @NotNull ListImpressionTracker invoke();
}
