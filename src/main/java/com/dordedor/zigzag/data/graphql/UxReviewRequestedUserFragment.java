/*
 * Declares a leaf fragment singleton: the constructor hands its string resource id to
 * GraphResFragment and nothing else is overridden, so all behaviour beyond that id is inherited.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewRequestedUserFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewRequestedUserFragment INSTANCE = new UxReviewRequestedUserFragment();

    private UxReviewRequestedUserFragment() {
        super(R.string.fragment_ux_review_request_user, null, 2, null);
    }
}
