/*
 * Holds one shared query object whose text comes from the
 * query_ux_saved_product_has_new_dropped_price string resource and which declares no dependency
 * set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUxSavedProductHasNewDroppedPrice extends GraphResGraphQueries {

    @NotNull
    public static final GetUxSavedProductHasNewDroppedPrice INSTANCE = new GetUxSavedProductHasNewDroppedPrice();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUxSavedProductHasNewDroppedPrice() {
        super(R.string.query_ux_saved_product_has_new_dropped_price, null, 2, null);
    }
}
