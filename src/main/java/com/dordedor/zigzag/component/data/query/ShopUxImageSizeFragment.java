/*
 * Defines one shared GraphQL fragment that selects width and height on ShopUxImageSize;
 * ShopUxImageBadgeComponentFragment spreads it twice, for the normal and small sizes.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxImageSizeFragment extends GraphFragment {

    @NotNull
    public static final ShopUxImageSizeFragment INSTANCE = new ShopUxImageSizeFragment();

    public static final int $stable = 8;

    private ShopUxImageSizeFragment() {
        // No spreads, so no dependencies.
        super("fragment ShopUxImageSize on ShopUxImageSize { width height }");
    }
}
