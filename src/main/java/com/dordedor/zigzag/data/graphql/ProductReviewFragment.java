/*
 * Binds the GraphQL fragment text in the string resource fragment_product_review to a single
 * shared instance, with no getDependencies override of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProductReviewFragment extends GraphResFragment {

    @NotNull
    public static final ProductReviewFragment INSTANCE = new ProductReviewFragment();
    public static final int $stable = 8;

    private ProductReviewFragment() {
        super(R.string.fragment_product_review, null, 2, null);
    }
}
