/*
 * Declares one shared fragment backed by a string resource that groups three fragments: group
 * overview, product tag summary and product recommendation.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewGroupSummaryFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewGroupSummaryFragment INSTANCE = new UxReviewGroupSummaryFragment();

    private UxReviewGroupSummaryFragment() {
        super(R.string.fragment_ux_review_group_summary, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Two of these list further fragments in turn: the overview adds common text and stats,
        // and the recommendation adds its my-body and option fragments.
        return SetsKt.setOf(UxReviewGroupOverviewFragment.INSTANCE, UxReviewProductTagSummaryFragment.INSTANCE, UxReviewProductRecommendationFragment.INSTANCE);
    }
}
