/*
 * Leaf fragment for CnvProductCardMetaShop with three plain fields: delete_action, shop_id and
 * status. CnvProductCardMeta spreads it under its shop field.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardMetaShopFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardMetaShopFragment INSTANCE = new CnvProductCardMetaShopFragment();

    private CnvProductCardMetaShopFragment() {
        // The text contains no spreads, so getDependencies is not overridden.
        super("fragment CnvProductCardMetaShop on CnvProductCardMetaShop { delete_action shop_id status }");
    }
}
