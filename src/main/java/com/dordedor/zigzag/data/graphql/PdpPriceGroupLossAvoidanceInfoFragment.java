/*
 * Binds the fragment text in the string resource fragment_pdp_price_group_loss_avoidance_info to
 * one shared instance. It reports its dependencies, one of which has dependencies of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpPriceGroupLossAvoidanceInfoFragment extends GraphResFragment {

    @NotNull
    public static final PdpPriceGroupLossAvoidanceInfoFragment INSTANCE = new PdpPriceGroupLossAvoidanceInfoFragment();
    public static final int $stable = 8;

    private PdpPriceGroupLossAvoidanceInfoFragment() {
        super(R.string.fragment_pdp_price_group_loss_avoidance_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three entries here; the badge fragment adds color and image URL, and since color is
        // already listed, the combined distinct set is color, button, badge and image URL.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, PdpLossAvoidanceDescriptionBadgeFragment.INSTANCE);
    }
}
