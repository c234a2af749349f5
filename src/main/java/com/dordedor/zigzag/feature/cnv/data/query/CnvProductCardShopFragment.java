/*
 * Leaf fragment for CnvProductCardShop that selects only name. CnvProductCardFragment spreads it
 * under its shop field.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardShopFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardShopFragment INSTANCE = new CnvProductCardShopFragment();

    private CnvProductCardShopFragment() {
        // Distinct from CnvProductCardMetaShop, which selects shop_id and status on a different
        // type.
        super("fragment CnvProductCardShop on CnvProductCardShop { name }");
    }
}
