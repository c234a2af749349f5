/*
 * Holds a singleton GraphQL fragment for a live benefit banner while the broadcast is on air. It
 * selects the same fields as the scheduled banner plus campaign_key. It spreads the same four
 * fragments as the other banners.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLiveOnAirBenefitItemBannerFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLiveOnAirBenefitItemBannerFragment INSTANCE = new ShopUxLiveOnAirBenefitItemBannerFragment();
    public static final int $stable = 8;
    
    private ShopUxLiveOnAirBenefitItemBannerFragment() {
        // benefit_text_list is a list, and each element is read through ShopUxCommonText, the same
        // fragment used for the title rows and the subtitle.
        super("fragment ShopUxLiveOnAirBenefitItemBanner on ShopUxLiveOnAirBenefitItemBanner { type theme_color { ...ShopUxGradientColor } main_image { ...ShopUxCommonImage } title_first_row { ...ShopUxCommonText } title_second_row { ...ShopUxCommonText } sub_title { ...ShopUxCommonText } landing_url benefit_text_list { ...ShopUxCommonText } campaign_key ubl { ...ShopUxUBL } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Four distinct fragments cover all nine spreads in the text, since setOf drops repeated
        // entries.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxGradientColorFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE,
                ShopUxCommonTextFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
