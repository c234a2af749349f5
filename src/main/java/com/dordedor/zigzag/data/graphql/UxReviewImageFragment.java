/*
 * Declares one shared fragment backed by a string resource, with no getDependencies override. The
 * review fragment lists this singleton among its dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewImageFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewImageFragment INSTANCE = new UxReviewImageFragment();

    private UxReviewImageFragment() {
        super(R.string.fragment_ux_review_image, null, 2, null);
    }
}
