/*
 * Declares the price group fragment as a singleton keyed by its string resource. It gathers the
 * price detail fragment, the shared button fragment, the display badge fragment, the default graph
 * fragment and the loss-avoidance info fragment. Through the price detail fragment, it is also
 * linked to the two catalog price fragments in that fragment's set.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxDisplayBadgeFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPPriceGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPPriceGroupFragment INSTANCE = new PDPPriceGroupFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPPriceGroupFragment() {
        super(R.string.fragment_pdp_price_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Five entries. The array is typed as GraphFragment because they come from this package,
        // shared_model, the component query package and the default fragment package.
        return SetsKt.setOf(new GraphFragment[]{PDPPriceDetailFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxDisplayBadgeFragment.INSTANCE, DefaultGraphFragment.INSTANCE, PdpPriceGroupLossAvoidanceInfoFragment.INSTANCE});
    }
}
