/*
 * Marks an item that exposes a non-null string identifier used for tracking.
 */
package com.dordedor.zigzag.atf;

import org.jetbrains.annotations.NotNull;

public interface TrackableItem {
    @NotNull
    String getTrackingId();
}
