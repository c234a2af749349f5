/*
 * Defines one shared GraphQL fragment that selects the normal and dark fields of
 * ShopUxCommonLottie, built once as INSTANCE.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonLottieFragment extends GraphFragment {

    @NotNull
    public static final ShopUxCommonLottieFragment INSTANCE = new ShopUxCommonLottieFragment();

    public static final int $stable = 8;

    private ShopUxCommonLottieFragment() {
        // No fragment spreads appear here, so the class keeps the inherited getDependencies.
        super("fragment ShopUxCommonLottie on ShopUxCommonLottie { normal dark }");
    }
}
