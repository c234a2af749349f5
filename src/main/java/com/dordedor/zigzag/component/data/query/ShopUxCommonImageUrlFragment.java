/*
 * Defines one shared GraphQL fragment that selects the dark and normal fields of
 * ShopUxCommonImageUrl so that other fragments in this package can spread it.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonImageUrlFragment extends GraphFragment {

    @NotNull
    public static final ShopUxCommonImageUrlFragment INSTANCE = new ShopUxCommonImageUrlFragment();

    public static final int $stable = 8;

    private ShopUxCommonImageUrlFragment() {
        // The text spreads no other fragment, so getDependencies is not overridden.
        super("fragment ShopUxCommonImageUrl on ShopUxCommonImageUrl { dark normal }");
    }
}
