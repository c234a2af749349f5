/*
 * Holds one shared query object whose text comes from the query_user_notification_metadata string
 * resource and which declares no dependency set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUserNotificationMetadataQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetUserNotificationMetadataQuery INSTANCE = new GetUserNotificationMetadataQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUserNotificationMetadataQuery() {
        super(R.string.query_user_notification_metadata, null, 2, null);
    }
}
