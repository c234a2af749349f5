/*
 * Declares a fragment singleton that depends on two fragments of this package,
 * UxReviewProductTagSummaryFragment and UxReviewProductRecommendationFragment, so it sits one
 * level above the product tag summary fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewSummaryFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewSummaryFragment INSTANCE = new UxReviewSummaryFragment();

    private UxReviewSummaryFragment() {
        super(R.string.fragment_ux_review_summary, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Via the product tag summary fragment, DefaultGraphFragment is reached as well.
        return SetsKt.setOf(new GraphResFragment[]{UxReviewProductTagSummaryFragment.INSTANCE, UxReviewProductRecommendationFragment.INSTANCE});
    }
}
