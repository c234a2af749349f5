/*
 * Binds the fragment text in the string resource fragment_pdp_loss_avoidance_description_badge to
 * one shared instance and reports the shared color and image-URL fragments it depends on.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpLossAvoidanceDescriptionBadgeFragment extends GraphResFragment {

    @NotNull
    public static final PdpLossAvoidanceDescriptionBadgeFragment INSTANCE = new PdpLossAvoidanceDescriptionBadgeFragment();
    public static final int $stable = 8;

    private PdpLossAvoidanceDescriptionBadgeFragment() {
        super(R.string.fragment_pdp_loss_avoidance_description_badge, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PdpPriceGroupLossAvoidanceInfoFragment lists this fragment as a dependency, so these two
        // fragments sit one level below that one in the dependency chain.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE);
    }
}
