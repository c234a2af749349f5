/*
 * Holds a singleton GraphQL fragment for the banner shown once a live benefit has ended. Alongside
 * the fields it shares with the scheduled and on-air banners, it reads a benefit title, an end
 * date and an end date text. It has no benefit_text_list and no campaign_key.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLiveEndBenefitItemBannerFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLiveEndBenefitItemBannerFragment INSTANCE = new ShopUxLiveEndBenefitItemBannerFragment();
    public static final int $stable = 8;
    
    private ShopUxLiveEndBenefitItemBannerFragment() {
        // ShopUxCommonText is spread four times, for the two title rows, the subtitle and the
        // benefit title. The dependency set below still lists it once.
        super("fragment ShopUxLiveEndBenefitItemBanner on ShopUxLiveEndBenefitItemBanner { type theme_color { ...ShopUxGradientColor } main_image { ...ShopUxCommonImage } title_first_row { ...ShopUxCommonText } title_second_row { ...ShopUxCommonText } sub_title { ...ShopUxCommonText } landing_url benefit_title { ...ShopUxCommonText } benefit_end_date_text benefit_end_date ubl { ...ShopUxUBL } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // setOf keeps one copy of each fragment, so the text fragment shared by four fields
        // appears once. The entries are the four distinct spreads in the text.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxGradientColorFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE,
                ShopUxCommonTextFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
