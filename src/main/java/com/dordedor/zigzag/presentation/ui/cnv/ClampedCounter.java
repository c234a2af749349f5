/*
 * Tracks a count that never goes below zero. The first update, or any update at position zero,
 * resets the count to the total; otherwise the delta is added and the result is held at zero or
 * above.
 */
package com.dordedor.zigzag.presentation.ui.cnv;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.ranges.RangesKt;

@StabilityInferred(parameters = 0)
public final class ClampedCounter {

    public static final int $stable = 8;

    private int count;
    private boolean initialized;

    // Uses -1 as positionStart when bit 4 of the mask is set.
    public static int update$default(ClampedCounter counter, int delta, int totalCount, int positionStart, int mask, Object marker) {
        // With the default of -1 the position-zero reset is skipped, so an already initialized
        // counter applies the delta.
        return counter.update(delta, totalCount, (mask & 4) != 0 ? -1 : positionStart);
    }

    public final int update(final int delta, final int totalCount, final int positionStart) {
        // For example, on a new counter update(3, 10, 5) returns 10. After that, update(-4, 10, 5)
        // returns 6 and update(-20, 10, 5) returns 0.
        if (!initialized || positionStart == 0) {
            this.count = totalCount;
            this.initialized = true;
            return totalCount;
        }

        // A zero total forces the count to zero whatever the delta is.
        if (totalCount == 0) {
            this.count = 0;
            return 0;
        }

        return this.count = RangesKt.coerceAtLeast(this.count + delta, 0);
    }

    public final void reset() {
        this.count = 0;
        // Marks the counter initialized, so the next update adds its delta to zero instead of
        // taking totalCount, unless positionStart is 0.
        this.initialized = true;
    }
}
