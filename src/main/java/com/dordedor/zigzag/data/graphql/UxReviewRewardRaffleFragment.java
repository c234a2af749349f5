/*
 * Declares a leaf fragment singleton that only passes its string resource id to GraphResFragment;
 * INSTANCE is created when the class is first initialised and reused afterwards.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewRewardRaffleFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewRewardRaffleFragment INSTANCE = new UxReviewRewardRaffleFragment();

    private UxReviewRewardRaffleFragment() {
        super(R.string.fragment_ux_review_reward_raffle, null, 2, null);
    }
}
