/*
 * Holds one shared query object whose text comes from the query_user_notification_agreement_list
 * string resource and which declares no dependency set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUserNotificationAgreementList extends GraphResGraphQueries {

    @NotNull
    public static final GetUserNotificationAgreementList INSTANCE = new GetUserNotificationAgreementList();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUserNotificationAgreementList() {
        super(R.string.query_user_notification_agreement_list, null, 2, null);
    }
}
