/*
 * Exposes the shop fragment as one shared instance whose text comes from a string resource; it
 * does not override getDependencies here, and the new product collection fragment lists it as a
 * dependency.
 */
package com.dordedor.zigzag.data.graphql.store_home;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxShopFragment extends GraphResFragment {
    public static final int $stable = 8;

    @NotNull
    public static final ShopUxShopFragment INSTANCE = new ShopUxShopFragment();

    private ShopUxShopFragment() {
        super(R.string.fragment_shop_ux_shop, null, 2, null);
    }
}
