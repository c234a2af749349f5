/*
 * Holds the shared GraphQL fragment for a color given as a dark and a normal value. Badge border,
 * common button and background entry banner fragments spread it, and it spreads nothing itself.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonColorFragment extends GraphFragment {
    @NotNull
    public static final ShopUxCommonColorFragment INSTANCE = new ShopUxCommonColorFragment();

    private ShopUxCommonColorFragment() {
        super("fragment ShopUxCommonColor on ShopUxCommonColor { dark normal }");
    }

    public static final int $stable = 8;
}
