/*
 * Declares the price benefit summary fragment as a singleton. It combines the estimated lowest
 * price fragment with the max reward benefit fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPPriceBenefitSummaryFragment extends GraphResFragment {
    @NotNull
    public static final PDPPriceBenefitSummaryFragment INSTANCE = new PDPPriceBenefitSummaryFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPPriceBenefitSummaryFragment() {
        super(R.string.fragment_pdp_price_benefit_summary, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The GraphResFragment array type restricts both entries to this package's resource-backed
        // fragments.
        return SetsKt.setOf(new GraphResFragment[]{PDPEstimatedLowestPriceFragment.INSTANCE, PDPMaxRewardBenefitFragment.INSTANCE});
    }
}
