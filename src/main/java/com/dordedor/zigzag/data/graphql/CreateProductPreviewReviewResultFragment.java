/*
 * Defines a shared GraphResFragment from a string resource whose sole declared dependency is
 * ProductReviewFragment from this same package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CreateProductPreviewReviewResultFragment extends GraphResFragment {

    @NotNull
    public static final CreateProductPreviewReviewResultFragment INSTANCE = new CreateProductPreviewReviewResultFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private CreateProductPreviewReviewResultFragment() {
        super(R.string.fragment_create_product_preview_review_result, null, 2, null);
    }

    /**
     * Narrows the element type to ProductReviewFragment and returns a new single-element set on
     * each call.
     */
    @Override
    @NotNull
    public Set<ProductReviewFragment> getDependencies() {
        return SetsKt.setOf(ProductReviewFragment.INSTANCE);
    }
}
