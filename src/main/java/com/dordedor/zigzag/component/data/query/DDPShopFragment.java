/*
 * Builds the GraphQL fragment for a DdpShop: id, domain, name, links, category, status, shipping
 * flag, contact number, bookmark count, ages, styles and delete_action.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPShopFragment extends GraphFragment {
    @NotNull
    public static final DDPShopFragment INSTANCE = new DDPShopFragment();
    public static final int $stable = 8;
    
    private DDPShopFragment() {
        super("fragment DDPShop on DdpShop { id shop_main_domain name url logo_url category status is_free_shipping customer_center_tel bookmark_count age_list style_list { ...DDPShopStyle } delete_action }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // style_list is the only spread, so DDPShopStyle is the sole dependency;
        // DDPProductCardItemFragment reaches it through this class.
        return SetsKt.setOf(DDPShopStyleFragment.INSTANCE);
    }
}
