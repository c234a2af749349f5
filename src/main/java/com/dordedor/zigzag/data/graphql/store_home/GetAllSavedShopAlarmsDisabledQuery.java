/*
 * Provides one shared query definition whose text comes from a string resource handed to the
 * GraphResGraphQueries base; the private constructor makes INSTANCE the only object callers can
 * use.
 */
package com.dordedor.zigzag.data.graphql.store_home;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetAllSavedShopAlarmsDisabledQuery extends GraphResGraphQueries {
    public static final int $stable = 8;

    @NotNull
    public static final GetAllSavedShopAlarmsDisabledQuery INSTANCE = new GetAllSavedShopAlarmsDisabledQuery();

    private GetAllSavedShopAlarmsDisabledQuery() {
        super(R.string.query_get_all_saved_shop_alarms_disabled, null, 2, null);
    }
}
