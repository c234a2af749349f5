/*
 * Defines a shared GraphResGraphQueries definition from a string resource with one dependency,
 * ProductReviewPhotoBlurInfoFragment, which is distinct from the UxReviewPhotoBlurInfoFragment
 * used by GetMyReviewProfilePageInfo.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetProductReviewGuideInfo extends GraphResGraphQueries {

    @NotNull
    public static final GetProductReviewGuideInfo INSTANCE = new GetProductReviewGuideInfo();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetProductReviewGuideInfo() {
        super(R.string.query_get_product_review_guide_info, null, 2, null);
    }

    /**
     * Typed as Set<GraphElements>; a fresh one-element set is returned on each call.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(ProductReviewPhotoBlurInfoFragment.INSTANCE);
    }
}
