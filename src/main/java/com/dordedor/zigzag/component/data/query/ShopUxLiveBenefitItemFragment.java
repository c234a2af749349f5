/*
 * Holds a singleton GraphQL fragment for one live benefit item: a banner and a list of product
 * cards. The banner is read through three banner fragments, one for each type the text names. The
 * product cards come through ShopUxProductCardItem.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLiveBenefitItemFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLiveBenefitItemFragment INSTANCE = new ShopUxLiveBenefitItemFragment();
    public static final int $stable = 8;
    
    private ShopUxLiveBenefitItemFragment() {
        // banner carries three spreads with different type conditions. GraphQL fills in only the
        // fields of the spreads whose type matches the banner's concrete type, so one payload
        // holds scheduled, on-air or end banner fields.
        super("fragment ShopUxLiveBenefitItem on ShopUxLiveBenefitItem { banner { ...ShopUxLiveScheduledBenefitItemBanner ...ShopUxLiveOnAirBenefitItemBanner ...ShopUxLiveEndBenefitItemBanner } product_card_item_list { ...ShopUxProductCardItem } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Lists the three banner fragments and the product card fragment, so every spread in the
        // text has its definition.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxLiveScheduledBenefitItemBannerFragment.INSTANCE,
                ShopUxLiveOnAirBenefitItemBannerFragment.INSTANCE, ShopUxLiveEndBenefitItemBannerFragment.INSTANCE,
                ShopUxProductCardItemFragment.INSTANCE});
    }
}
