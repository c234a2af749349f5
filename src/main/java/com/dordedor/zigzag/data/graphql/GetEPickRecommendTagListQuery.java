/*
 * Provides one shared GraphResGraphQueries definition from the query_epick_recommend_tag_list
 * string resource; no dependencies are overridden.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetEPickRecommendTagListQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetEPickRecommendTagListQuery INSTANCE = new GetEPickRecommendTagListQuery();
    public static final int $stable = 8;

    /**
     * Private, so the static INSTANCE is the only object of this class.
     */
    private GetEPickRecommendTagListQuery() {
        super(R.string.query_epick_recommend_tag_list, null, 2, null);
    }
}
