/*
 * Defines the GraphQL fragment for a DdpProduct's ids, url, images, name, shipping fee type, sales
 * status and title line number, as one shared instance.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPProductFragment extends GraphFragment {
    @NotNull
    public static final DDPProductFragment INSTANCE = new DDPProductFragment();
    public static final int $stable = 8;
    
    /**
     * Only scalar fields are selected, so no getDependencies override is present.
     */
    private DDPProductFragment() {
        super("fragment DDPProduct on DdpProduct { catalog_product_id shop_id url image_url webp_image_url name shipping_fee_type sales_status title_line_number }");
    }
}
