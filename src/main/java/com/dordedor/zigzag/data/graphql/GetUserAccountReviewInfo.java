/*
 * Holds one shared query object whose text comes from the query_user_account_review_info string
 * resource, with no dependency set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUserAccountReviewInfo extends GraphResGraphQueries {

    @NotNull
    public static final GetUserAccountReviewInfo INSTANCE = new GetUserAccountReviewInfo();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUserAccountReviewInfo() {
        super(R.string.query_user_account_review_info, null, 2, null);
    }
}
