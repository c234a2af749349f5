/*
 * Declares a leaf fragment singleton bound to its string resource id; with no getDependencies
 * override and no other members, the class is only a named, shared handle for that resource.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewRewardDescriptionFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewRewardDescriptionFragment INSTANCE = new UxReviewRewardDescriptionFragment();

    private UxReviewRewardDescriptionFragment() {
        super(R.string.fragment_ux_review_reward_description, null, 2, null);
    }
}
