/*
 * Leaf fragment for CnvProductCardTracking that selects the single field performance_measurement.
 * CnvProductCardFragment spreads it under tracking.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvProductCardTrackingFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardTrackingFragment INSTANCE = new CnvProductCardTrackingFragment();

    private CnvProductCardTrackingFragment() {
        // The text has no spreads, so this class declares no dependencies.
        super("fragment CnvProductCardTracking on CnvProductCardTracking { performance_measurement }");
    }
}
