/*
 * Binds the GraphQL fragment text in the string resource fragment_product_review_photo_blur_info
 * to a single shared instance, reachable only through INSTANCE, with no getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProductReviewPhotoBlurInfoFragment extends GraphResFragment {

    @NotNull
    public static final ProductReviewPhotoBlurInfoFragment INSTANCE = new ProductReviewPhotoBlurInfoFragment();
    public static final int $stable = 8;

    private ProductReviewPhotoBlurInfoFragment() {
        super(R.string.fragment_product_review_photo_blur_info, null, 2, null);
    }
}
