/*
 * Holds the shared GraphQL fragment for an image ratio given as width and height. The banner group
 * fragment spreads it, and it spreads no other fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonImageRatioFragment extends GraphFragment {
    @NotNull
    public static final ShopUxCommonImageRatioFragment INSTANCE = new ShopUxCommonImageRatioFragment();

    private ShopUxCommonImageRatioFragment() {
        super("fragment ShopUxCommonImageRatio on ShopUxCommonImageRatio { width height }");
    }

    public static final int $stable = 8;
}
