/*
 * Declares a leaf fragment singleton: one shared INSTANCE, built by a private constructor that
 * passes its string resource id to GraphResFragment, and no overridden methods.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewVideoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewVideoFragment INSTANCE = new UxReviewVideoFragment();

    private UxReviewVideoFragment() {
        super(R.string.fragment_ux_review_video, null, 2, null);
    }
}
