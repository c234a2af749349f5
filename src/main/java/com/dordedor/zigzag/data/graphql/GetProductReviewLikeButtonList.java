/*
 * Defines a shared GraphResGraphQueries definition from a string resource whose single declared
 * dependency is ProductReviewLikeButtonFragment from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetProductReviewLikeButtonList extends GraphResGraphQueries {

    @NotNull
    public static final GetProductReviewLikeButtonList INSTANCE = new GetProductReviewLikeButtonList();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetProductReviewLikeButtonList() {
        super(R.string.query_get_product_review_like_button_list, null, 2, null);
    }

    /**
     * Typed as Set<GraphElements>, so any GraphElements subtype fits; a new one-element set comes
     * back on each call.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(ProductReviewLikeButtonFragment.INSTANCE);
    }
}
