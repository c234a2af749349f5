/*
 * Declares one shared fragment backed by a string resource; it overrides nothing, so its
 * dependencies are whatever GraphResFragment supplies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewOptionFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewOptionFragment INSTANCE = new UxReviewOptionFragment();

    private UxReviewOptionFragment() {
        super(R.string.fragment_ux_review_option, null, 2, null);
    }
}
