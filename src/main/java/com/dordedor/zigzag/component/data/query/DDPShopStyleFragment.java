/*
 * Defines the GraphQL fragment reading a DdpShopStyle's value and color, used by the shop
 * fragment's style_list spread.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPShopStyleFragment extends GraphFragment {
    @NotNull
    public static final DDPShopStyleFragment INSTANCE = new DDPShopStyleFragment();
    public static final int $stable = 8;
    
    /**
     * No spreads here, so the class needs no dependency list.
     */
    private DDPShopStyleFragment() {
        super("fragment DDPShopStyle on DdpShopStyle { value color }");
    }
}
