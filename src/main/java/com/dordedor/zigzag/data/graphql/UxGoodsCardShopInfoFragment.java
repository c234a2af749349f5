/*
 * Single shared GraphResFragment object for the goods card shop info string resource, with no
 * getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGoodsCardShopInfoFragment extends GraphResFragment {
    @NotNull
    public static final UxGoodsCardShopInfoFragment INSTANCE = new UxGoodsCardShopInfoFragment();
    public static final int $stable = 8;

    /**
     * Private, leaving INSTANCE as the only object.
     */
    private UxGoodsCardShopInfoFragment() {
        super(R.string.fragment_ux_goods_card_shop_info, null, 2, null);
    }
}
