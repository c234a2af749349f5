/*
 * Holds a singleton GraphQL fragment for one product card, the most widely used leaf in this
 * group. ShopUxLiveBenefitItem and ShopUxProductCarousel both spread it. It reads shop and product
 * data, prices, review figures, display flags, several badge lists, a fomo line, one-day delivery
 * text and ubl. Nested objects come through seven fragments, one of them from the shared_model
 * package.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxProductCardItemFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxProductCardItemFragment INSTANCE = new ShopUxProductCardItemFragment();
    public static final int $stable = 8;
    
    private ShopUxProductCardItemFragment() {
        // Five badge lists spread the same ShopUxBadge fragment, and coupon badges use the
        // separate ShopUxBadgeComponent. final_price is a scalar, while final_price_with_currency
        // is an object read through PriceWithCurrency.
        super("fragment ShopUxProductCardItem on ShopUxProductCardItem { type shop_name product { ...ShopUxProduct } is_new browsing_type column_count is_display_not_zpay is_enabled_not_my_tasty is_zonly final_price final_price_with_currency { ...PriceWithCurrency } log ranking review_count review_score is_saved_product brand_name_badge_list { ...ShopUxBadge } metadata_emblem_badge_list { ...ShopUxBadge } thumbnail_emblem_badge_list { ...ShopUxBadge } thumbnail_nudge_badge_list { ...ShopUxBadge } badge_list { ...ShopUxBadge } coupon_badge_component_list { ...ShopUxBadgeComponent } product_name_max_line fomo { ...ShopUxProductCardFomo } has_recommend_item one_day_delivery { ...ShopUxCommonText } card_item_style show_recommend_item ubl { ...ShopUxUBL } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Seven distinct fragments cover every spread in the text. PriceWithCurrencyFragment is
        // fully qualified because it lives outside this package.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxProductFragment.INSTANCE,
                com.dordedor.zigzag.shared_model.data.query.PriceWithCurrencyFragment.INSTANCE,
                ShopUxBadgeFragment.INSTANCE, ShopUxBadgeComponentFragment.INSTANCE,
                ShopUxProductCardFomoFragment.INSTANCE, ShopUxCommonTextFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
