/*
 * Provides one shared GraphResGraphQueries definition from the query_epick_profile string
 * resource, with no dependency override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EPickProfileQuery extends GraphResGraphQueries {

    @NotNull
    public static final EPickProfileQuery INSTANCE = new EPickProfileQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private EPickProfileQuery() {
        super(R.string.query_epick_profile, null, 2, null);
    }
}
