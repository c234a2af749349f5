/*
 * Declares one shared fragment backed by a string resource, with no getDependencies override. The
 * group summary item fragment lists this singleton.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewProductItemImageFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewProductItemImageFragment INSTANCE = new UxReviewProductItemImageFragment();

    private UxReviewProductItemImageFragment() {
        super(R.string.fragment_ux_review_product_item_image, null, 2, null);
    }
}
