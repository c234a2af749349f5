/*
 * Holds a singleton GraphQL fragment for a representative coupon badge: its text, icon URL and
 * background colour. Each is read through a ShopUxCommon fragment.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxRepresentativeCouponBadgeFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxRepresentativeCouponBadgeFragment INSTANCE = new ShopUxRepresentativeCouponBadgeFragment();
    public static final int $stable = 8;
    
    private ShopUxRepresentativeCouponBadgeFragment() {
        // icon_url is an object read through ShopUxCommonImageUrl, not a plain string, so it needs
        // its own fragment definition.
        super("fragment ShopUxRepresentativeCouponBadge on ShopUxRepresentativeCouponBadge { text { ...ShopUxCommonText } icon_url { ...ShopUxCommonImageUrl } background_color { ...ShopUxCommonColor } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // One entry for each of the three spreads in the text.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxCommonTextFragment.INSTANCE, ShopUxCommonImageUrlFragment.INSTANCE,
                ShopUxCommonColorFragment.INSTANCE});
    }
}
