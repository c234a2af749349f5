/*
 * Single shared GraphResFragment object tied to the talk lounge rewarded question reward string
 * resource, with no getDependencies override of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TalkLoungeRewardedQuestionRewardFragment extends GraphResFragment {
    @NotNull
    public static final TalkLoungeRewardedQuestionRewardFragment INSTANCE = new TalkLoungeRewardedQuestionRewardFragment();
    public static final int $stable = 8;

    /**
     * Private, so the INSTANCE built at class load is the only object of this type.
     */
    private TalkLoungeRewardedQuestionRewardFragment() {
        super(R.string.fragment_talk_lounge_reward_question_reward, null, 2, null);
    }
}
