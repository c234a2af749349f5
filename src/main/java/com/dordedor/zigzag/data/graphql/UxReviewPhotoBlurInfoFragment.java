/*
 * Declares one shared fragment backed by a string resource. It adds no getDependencies override
 * and relies on the inherited behaviour of GraphResFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewPhotoBlurInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewPhotoBlurInfoFragment INSTANCE = new UxReviewPhotoBlurInfoFragment();

    private UxReviewPhotoBlurInfoFragment() {
        super(R.string.fragment_ux_review_photo_blur_info, null, 2, null);
    }
}
