/*
 * Holds a singleton GraphQL fragment with the scalar fields of a product: ids, URLs, name,
 * discount rate, shipping fee type and sales status.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxProductFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxProductFragment INSTANCE = new ShopUxProductFragment();
    public static final int $stable = 8;
    
    /**
     * No spreads in the text, so getDependencies is not overridden.
     */
    private ShopUxProductFragment() {
        super("fragment ShopUxProduct on ShopUxProduct { catalog_product_id shop_id url image_url webp_image_url name discount_rate shipping_fee_type sales_status }");
    }
}
