/*
 * Declares one shared fragment backed by a string resource; its only dependency is the common text
 * fragment, and the product recommendation fragment lists it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewProductRecommendationOptionFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewProductRecommendationOptionFragment INSTANCE = new UxReviewProductRecommendationOptionFragment();

    private UxReviewProductRecommendationOptionFragment() {
        // The private constructor keeps INSTANCE as the single object, and passes this fragment's
        // own string resource id to GraphResFragment.
        super(R.string.fragment_ux_review_product_recommendation_option, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // This is the same single-member set as the my-body fragment, typed as GraphElements. A
        // new set is built on each call.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
