/*
 * Holds the single instance of a query rather than a fragment. It extends GraphResGraphQueries,
 * takes a query_ string resource and declares no dependencies of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSavedProductDroppedPriceNotificationKey extends GraphResGraphQueries {

    @NotNull
    public static final UxSavedProductDroppedPriceNotificationKey INSTANCE = new UxSavedProductDroppedPriceNotificationKey();
    public static final int $stable = 8;

    private UxSavedProductDroppedPriceNotificationKey() {
        super(com.dordedor.zigzag.R.string.query_ux_saved_product_dropped_price_notification_key, null, 2, null);
    }
}
