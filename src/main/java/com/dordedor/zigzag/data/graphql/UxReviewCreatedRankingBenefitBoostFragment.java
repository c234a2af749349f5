/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports
 * three direct dependencies, all from the shared model package: text, image URL and button
 * fragments. It declares no dependency on other fragments of this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewCreatedRankingBenefitBoostFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewCreatedRankingBenefitBoostFragment INSTANCE = new UxReviewCreatedRankingBenefitBoostFragment();

    private UxReviewCreatedRankingBenefitBoostFragment() {
        super(R.string.fragment_ux_review_created_ranking_benefit_boost, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Returns a new three-element set typed as GraphFragment that iterates text, image URL,
        // then button; a repeated instance would not add an element.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE, UxCommonButtonFragment.INSTANCE);
    }
}
