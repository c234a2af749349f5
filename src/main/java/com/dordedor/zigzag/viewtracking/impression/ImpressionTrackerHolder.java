/*
 * Receives the supplier of its ListImpressionTracker, or null to clear it.
 */
package com.dordedor.zigzag.viewtracking.impression;

import org.jetbrains.annotations.Nullable;

public interface ImpressionTrackerHolder {
    void setImpressionTracker(@Nullable ImpressionTrackerSupplier trackerSupplier);
}
