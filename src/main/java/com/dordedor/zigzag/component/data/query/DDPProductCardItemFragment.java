/*
 * Defines the largest product-card fragment here: a DdpProductCardItem with its product, shop,
 * prices, discount, flags, ranking, badges, review summary, card style and one-day delivery text.
 * Three fragments in this package, the schedule wrapper, the recommended-product block and the
 * recommended store, spread it, so a change to its text reaches all of them.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.PriceWithCurrencyFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPProductCardItemFragment extends GraphFragment {
    @NotNull
    public static final DDPProductCardItemFragment INSTANCE = new DDPProductCardItemFragment();
    public static final int $stable = 8;
    
    private DDPProductCardItemFragment() {
        // Five badge lists all spread UxDisplayBadge and both prices spread PriceWithCurrency, so
        // thirteen spreads reduce to eight distinct fragment names.
        super("fragment DDPProductCardItem on DdpProductCardItem { product { ...DDPProduct } shop { ...DDPShop } max_price max_price_with_currency { ...PriceWithCurrency } discount_rate browsing_type is_brand is_zonly final_price final_price_with_currency { ...PriceWithCurrency } is_saved_product ranking viewed_product_badge { ...ViewedProductBadge } review_summary { ...ReviewSummary } log ubl { ...UxUBL } brand_name_badge_list { ...UxDisplayBadge } metadata_emblem_badge_list { ...UxDisplayBadge } thumbnail_emblem_badge_list { ...UxDisplayBadge } thumbnail_nudge_badge_list { ...UxDisplayBadge } badge_list { ...UxDisplayBadge } card_item_style one_day_delivery { ...UxCommonText } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // One entry per distinct spread name; DDPShopStyle is absent because DDPShopFragment lists
        // it through its own getDependencies.
        return SetsKt.setOf(new GraphFragment[]{DDPProductFragment.INSTANCE, DDPShopFragment.INSTANCE,
                PriceWithCurrencyFragment.INSTANCE, ViewedProductBadgeFragment.INSTANCE, ReviewSummaryFragment.INSTANCE,
                DefaultGraphFragment.INSTANCE, UxDisplayBadgeFragment.INSTANCE, UxCommonTextFragment.INSTANCE});
    }
}
