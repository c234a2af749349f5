/*
 * Declares the max reward benefit info fragment as a singleton. It depends on the max reward
 * benefit fragment and on the shared color fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPMaxRewardBenefitInfoFragment extends GraphResFragment {
    @NotNull
    public static final PDPMaxRewardBenefitInfoFragment INSTANCE = new PDPMaxRewardBenefitInfoFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPMaxRewardBenefitInfoFragment() {
        super(R.string.fragment_pdp_max_reward_benefit_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The color fragment also sits in PDPMaxRewardBenefitFragment's own set. Listing it here
        // as well keeps it a direct dependency of this fragment.
        return SetsKt.setOf(PDPMaxRewardBenefitFragment.INSTANCE, UxCommonColorFragment.INSTANCE);
    }
}
