/*
 * Singleton graph fragment from one string resource that depends on the shared text, image, button
 * and color fragments plus DefaultGraphFragment. PDPEstimatedLowestPriceFragment depends on it,
 * and that class in turn sits under PDPEstimatedLowestPriceInfoFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPEstimatedLowestPriceBenefitFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPEstimatedLowestPriceBenefitFragment INSTANCE = new PDPEstimatedLowestPriceBenefitFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Text, color, button and DefaultGraphFragment repeat in PDPEstimatedLowestPriceFragment's
        // own set. setOf only removes repeats inside one set, so each level keeps its full list.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE,
                UxCommonButtonFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }

    private PDPEstimatedLowestPriceBenefitFragment() {
        super(R.string.fragment_pdp_estimated_lowest_price_benefit, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
