/*
 * Leaf fragment for CnvProductCardPrice that selects final_price, final_price_discount_rate,
 * final_price_suffix and max_price, all without spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardPriceFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardPriceFragment INSTANCE = new CnvProductCardPriceFragment();

    private CnvProductCardPriceFragment() {
        // With no spread in the text there is no dependency to declare, so getDependencies keeps
        // the superclass behaviour.
        super("fragment CnvProductCardPrice on CnvProductCardPrice { final_price final_price_discount_rate final_price_suffix max_price }");
    }
}
