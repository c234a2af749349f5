/*
 * Exposes one shared GraphResGraphQueries object named GetDalmeLinQuery, bound to the string
 * resource query_scroll_mission. It overrides nothing from the parent.
 */
package com.dordedor.zigzag.data.graphql.scroll_mission;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetDalmeLinQuery extends GraphResGraphQueries {
    @NotNull
    public static final GetDalmeLinQuery INSTANCE = new GetDalmeLinQuery();

    /**
     * Private, so callers must go through INSTANCE.
     */
    private GetDalmeLinQuery() {
        super(R.string.query_scroll_mission, null, 2, null);
    }
}
