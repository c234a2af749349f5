/*
 * Holds one shared query object whose text comes from the query_shop_list_on_saved_product string
 * resource and which declares no dependency set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetShopListOnSavedProductQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetShopListOnSavedProductQuery INSTANCE = new GetShopListOnSavedProductQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetShopListOnSavedProductQuery() {
        super(R.string.query_shop_list_on_saved_product, null, 2, null);
    }
}
