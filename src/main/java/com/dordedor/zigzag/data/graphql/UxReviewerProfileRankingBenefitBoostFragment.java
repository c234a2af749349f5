/*
 * Provides the one shared instance of a fragment backed by a string resource. It depends on the
 * shared image-URL and text fragments, plus DefaultGraphFragment from another package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewerProfileRankingBenefitBoostFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewerProfileRankingBenefitBoostFragment INSTANCE = new UxReviewerProfileRankingBenefitBoostFragment();
    public static final int $stable = 8;

    private UxReviewerProfileRankingBenefitBoostFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_profile_ranking_benefit_boost, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // DefaultGraphFragment comes from a different package than the two shared-model fragments.
        // This set therefore mixes two packages under the common GraphFragment element type.
        return SetsKt.setOf(UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
