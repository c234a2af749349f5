/*
 * Defines one shared GraphQL fragment that selects dark and normal on ShopUxCommonTextColor;
 * ShopUxCommonTextFragment spreads it for its color field.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonTextColorFragment extends GraphFragment {

    @NotNull
    public static final ShopUxCommonTextColorFragment INSTANCE = new ShopUxCommonTextColorFragment();

    public static final int $stable = 8;

    private ShopUxCommonTextColorFragment() {
        // With no spreads inside, this fragment declares no dependencies of its own.
        super("fragment ShopUxCommonTextColor on ShopUxCommonTextColor { dark normal }");
    }
}
