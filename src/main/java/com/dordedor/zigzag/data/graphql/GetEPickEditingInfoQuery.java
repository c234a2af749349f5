/*
 * Provides one shared GraphResGraphQueries definition from the query_get_epick_editing_info string
 * resource; no dependencies are overridden.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetEPickEditingInfoQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetEPickEditingInfoQuery INSTANCE = new GetEPickEditingInfoQuery();
    public static final int $stable = 8;

    /**
     * Private, so the static INSTANCE is the only object of this class.
     */
    private GetEPickEditingInfoQuery() {
        super(R.string.query_get_epick_editing_info, null, 2, null);
    }
}
