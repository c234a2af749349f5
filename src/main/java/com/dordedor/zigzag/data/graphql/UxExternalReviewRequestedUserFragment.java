/*
 * Single shared GraphResFragment object for the external review requested user string resource,
 * with no getDependencies override; UxExternalReviewFragment depends on it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxExternalReviewRequestedUserFragment extends GraphResFragment {
    @NotNull
    public static final UxExternalReviewRequestedUserFragment INSTANCE = new UxExternalReviewRequestedUserFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private UxExternalReviewRequestedUserFragment() {
        super(R.string.fragment_ux_external_review_requested_user, null, 2, null);
    }
}
