/*
 * Holds one shared query object whose text comes from the query_get_user_notification_status
 * string resource, with no dependency set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUserNotificationStatus extends GraphResGraphQueries {

    @NotNull
    public static final GetUserNotificationStatus INSTANCE = new GetUserNotificationStatus();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUserNotificationStatus() {
        super(R.string.query_get_user_notification_status, null, 2, null);
    }
}
