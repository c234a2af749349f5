/*
 * Defines a shared GraphQL fragment that selects only the value field of ShopUxShopStyle; it
 * spreads no other fragment and does not override getDependencies.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxShopStyleFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxShopStyleFragment INSTANCE = new ShopUxShopStyleFragment();

    private ShopUxShopStyleFragment() {
        super("fragment ShopUxShopStyle on ShopUxShopStyle { value }");
    }
}
