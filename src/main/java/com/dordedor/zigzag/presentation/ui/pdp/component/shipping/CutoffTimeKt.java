/*
 * Order-cutoff helpers for a shipping countdown: a one-hour constant, and a formatter that turns
 * remaining milliseconds into localised text. The formatter picks the coarsest non-zero unit and
 * passes it, with every finer unit, to one of four string resources.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.util.ResourceUtils;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class CutoffTimeKt {
    private static final long ORDER_CUTOFF_MILLIS = TimeUnit.HOURS.toMillis(1L);

    public static final long getOrderCutoffMillis() {
        return ORDER_CUTOFF_MILLIS;
    }

    /**
     * A countdown is drawn in its highlight colour once less than this is left: the same one hour
     * that marks the urgent cutoff bucket.
     */
    public static final long defaultHighlightThresholdMillis() {
        return ORDER_CUTOFF_MILLIS;
    }

    @NotNull
    public static final String formatCutoffTime(long millis) {
        // Zero or negative time left yields an empty string rather than a zero countdown.
        if (millis <= 0) {
            return "";
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long days = timeUnit.toDays(millis);
        // Each unit is reduced modulo its parent so that only the remainder shows; for example
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        long hours = timeUnit.toHours(millis) % 24;
        long minutes = timeUnit.toMinutes(millis) % 60;
        long seconds = timeUnit.toSeconds(millis) % 60;
        if (days > 0) {
            return ResourceUtils.INSTANCE.getResourceProvider().getString(R.string.pdp_zigzin_shipping_group_order_cutoff_time_days, Long.valueOf(days), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        // Below one day: 3,725,000 ms is 0 days, 1 hour, 2 minutes and 5 seconds, so it uses the
        // hours format.
        if (hours > 0) {
            return ResourceUtils.INSTANCE.getResourceProvider().getString(R.string.pdp_zigzin_shipping_group_order_cutoff_time_hours, Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        if (minutes > 0) {
            return ResourceUtils.INSTANCE.getResourceProvider().getString(R.string.pdp_zigzin_shipping_group_order_cutoff_time_minutes, Long.valueOf(minutes), Long.valueOf(seconds));
        }
        // Also reached when less than a second remains but millis is positive: 500 ms prints as
        // zero seconds.
        return ResourceUtils.INSTANCE.getResourceProvider().getString(R.string.pdp_zigzin_shipping_group_order_cutoff_time_seconds, Long.valueOf(seconds));
    }
}
