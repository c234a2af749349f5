/*
 * Declares a leaf fragment singleton that forwards only its string resource id; it ends the chain
 * that starts at UxReviewUserReplyFragment and passes through UxReviewUserReplyInternalFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewUserReplyRequestedUserFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewUserReplyRequestedUserFragment INSTANCE = new UxReviewUserReplyRequestedUserFragment();

    private UxReviewUserReplyRequestedUserFragment() {
        super(R.string.fragment_ux_review_user_reply_requested_user, null, 2, null);
    }
}
