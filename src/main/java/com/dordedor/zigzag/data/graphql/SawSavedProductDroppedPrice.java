/*
 * Singleton GraphQL operation built on GraphResGraphQueries rather than GraphResFragment, bound to
 * the mutation_saw_saved_product_dropped_price resource id; it adds no members beyond the shared
 * instance.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SawSavedProductDroppedPrice extends GraphResGraphQueries {

    @NotNull
    public static final SawSavedProductDroppedPrice INSTANCE = new SawSavedProductDroppedPrice();
    public static final int $stable = 8;

    private SawSavedProductDroppedPrice() {
        super(R.string.mutation_saw_saved_product_dropped_price, null, 2, null);
    }
}
