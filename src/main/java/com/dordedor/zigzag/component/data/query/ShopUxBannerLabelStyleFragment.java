/*
 * Holds the shared GraphQL fragment for a banner label's style, selecting its name, the name's
 * color and the background color. It spreads no other fragment, so getDependencies is not
 * overridden.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxBannerLabelStyleFragment extends GraphFragment {
    @NotNull
    public static final ShopUxBannerLabelStyleFragment INSTANCE = new ShopUxBannerLabelStyleFragment();

    private ShopUxBannerLabelStyleFragment() {
        super("fragment ShopUxBannerLabelStyle on ShopUxBannerLabelStyle { name name_color background_color }");
    }

    public static final int $stable = 8;
}
