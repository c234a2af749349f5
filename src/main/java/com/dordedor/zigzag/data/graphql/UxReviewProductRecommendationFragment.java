/*
 * Declares one shared fragment backed by a string resource that depends on the my-body and option
 * recommendation fragments, and is listed by the group summary fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewProductRecommendationFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewProductRecommendationFragment INSTANCE = new UxReviewProductRecommendationFragment();

    private UxReviewProductRecommendationFragment() {
        super(R.string.fragment_ux_review_product_recommendation, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Each of these two members lists only the common text fragment, so both branches end at
        // the same shared dependency.
        return SetsKt.setOf(UxReviewProductRecommendationMyBodyFragment.INSTANCE, UxReviewProductRecommendationOptionFragment.INSTANCE);
    }
}
