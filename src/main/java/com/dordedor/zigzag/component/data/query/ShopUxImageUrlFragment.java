/*
 * Defines one shared GraphQL fragment that selects normal and dark on ShopUxImageUrl, a different
 * type from ShopUxCommonImageUrl even though both fragments select the same two fields.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxImageUrlFragment extends GraphFragment {

    @NotNull
    public static final ShopUxImageUrlFragment INSTANCE = new ShopUxImageUrlFragment();

    public static final int $stable = 8;

    private ShopUxImageUrlFragment() {
        super("fragment ShopUxImageUrl on ShopUxImageUrl { normal dark }");
    }
}
