/*
 * Holds one shared query object whose text comes from the query_reward_user_account_status string
 * resource and which declares no dependency set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetRewardUserAccountStatus extends GraphResGraphQueries {

    @NotNull
    public static final GetRewardUserAccountStatus INSTANCE = new GetRewardUserAccountStatus();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetRewardUserAccountStatus() {
        super(R.string.query_reward_user_account_status, null, 2, null);
    }
}
