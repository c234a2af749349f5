/*
 * Declares the max reward benefit fragment as a singleton. It depends on the shared text, color,
 * button and image fragments. Both the benefit info fragment and the price benefit summary
 * fragment list this singleton, so they share one instance.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPMaxRewardBenefitFragment extends GraphResFragment {
    @NotNull
    public static final PDPMaxRewardBenefitFragment INSTANCE = new PDPMaxRewardBenefitFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPMaxRewardBenefitFragment() {
        super(R.string.fragment_pdp_max_reward_benefit, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The same four shared fragments as the full-width notice banner uses, listed in a
        // different order. Iteration follows this order.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxCommonImageFragment.INSTANCE);
    }
}
