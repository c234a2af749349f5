/*
 * Holds a singleton GraphQL fragment for a live benefit banner shown before the broadcast starts.
 * It reads the theme colour, the main image, two title rows, a subtitle, a landing URL, a benefit
 * text list and ubl. Unlike the on-air banner, it has no campaign_key. Unlike the end banner, it
 * has no end-date fields.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLiveScheduledBenefitItemBannerFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLiveScheduledBenefitItemBannerFragment INSTANCE = new ShopUxLiveScheduledBenefitItemBannerFragment();
    public static final int $stable = 8;
    
    private ShopUxLiveScheduledBenefitItemBannerFragment() {
        // Keep this selection in step with the on-air and end banner fragments when shared banner
        // fields change, because ShopUxLiveBenefitItem spreads all three on the same banner field.
        super("fragment ShopUxLiveScheduledBenefitItemBanner on ShopUxLiveScheduledBenefitItemBanner { type theme_color { ...ShopUxGradientColor } main_image { ...ShopUxCommonImage } title_first_row { ...ShopUxCommonText } title_second_row { ...ShopUxCommonText } sub_title { ...ShopUxCommonText } landing_url benefit_text_list { ...ShopUxCommonText } ubl { ...ShopUxUBL } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Same four fragments as the other two banner fragments; setOf drops the repeated text
        // entry.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxGradientColorFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE,
                ShopUxCommonTextFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
