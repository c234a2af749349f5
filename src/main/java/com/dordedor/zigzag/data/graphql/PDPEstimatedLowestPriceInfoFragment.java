/*
 * Singleton graph fragment from one string resource that wraps PDPEstimatedLowestPriceFragment as
 * its only dependency. PDPComponentsFragment lists this class rather than the wrapped one.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPEstimatedLowestPriceInfoFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPEstimatedLowestPriceInfoFragment INSTANCE = new PDPEstimatedLowestPriceInfoFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // This is a one-element read-only set. Removing the entry would cut PDPComponentsFragment
        // off from both the estimated lowest price and benefit fragments along this path.
        return SetsKt.setOf(PDPEstimatedLowestPriceFragment.INSTANCE);
    }

    private PDPEstimatedLowestPriceInfoFragment() {
        super(R.string.fragment_pdp_estimated_lowest_price_info, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
