/*
 * Defines the UxGoodsCardFomo leaf fragment, which selects an icon image URL and text;
 * UxGoodsCardItem spreads it on its fomo field, and it has no dependencies of its own.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGoodsCardFomoFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxGoodsCardFomoFragment INSTANCE = new UxGoodsCardFomoFragment();

    private UxGoodsCardFomoFragment() {
        super("fragment UxGoodsCardFomo on UxGoodsCardFomo { icon_image_url text }");
    }
}
