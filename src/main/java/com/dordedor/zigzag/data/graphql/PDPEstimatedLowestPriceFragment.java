/*
 * Singleton graph fragment from one string resource that forms the middle link of a three-level
 * chain. PDPEstimatedLowestPriceInfoFragment depends on it, and it depends on
 * PDPEstimatedLowestPriceBenefitFragment plus four shared fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPEstimatedLowestPriceFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPEstimatedLowestPriceFragment INSTANCE = new PDPEstimatedLowestPriceFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Of the benefit fragment's set, only the image fragment is missing here. The image
        // fragment therefore reaches this class solely through the benefit dependency.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE,
                UxCommonButtonFragment.INSTANCE, PDPEstimatedLowestPriceBenefitFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }

    private PDPEstimatedLowestPriceFragment() {
        super(R.string.fragment_pdp_estimated_lowest_price, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
