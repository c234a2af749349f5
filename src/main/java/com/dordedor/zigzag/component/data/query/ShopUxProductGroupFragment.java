/*
 * Holds a singleton GraphQL fragment for a product group: main title and subtitle text, an image,
 * two buttons, a product carousel, a title icon button, a background colour and two flags. Through
 * the carousel it reaches the full product card selection.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxProductGroupFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxProductGroupFragment INSTANCE = new ShopUxProductGroupFragment();
    public static final int $stable = 8;
    
    private ShopUxProductGroupFragment() {
        // more_button and action_button use ShopUxButton, while title_icon_button uses a different
        // fragment, ShopUxCommonButton, so the two button kinds return different shapes.
        super("fragment ShopUxProductGroup on ShopUxProductGroup { type main_title { ...ShopUxText } sub_title { ...ShopUxText } image { ...ShopUxImage } more_button { ...ShopUxButton } product_carousel { ...ShopUxProductCarousel } action_button { ...ShopUxButton } title_icon_button { ...ShopUxCommonButton } background_color { ...ShopUxCommonColor } is_ad is_hidden_recommend }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Six distinct fragments; ShopUxButton appears once, although two fields spread it.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxTextFragment.INSTANCE, ShopUxImageFragment.INSTANCE,
                ShopUxButtonFragment.INSTANCE, ShopUxProductCarouselFragment.INSTANCE,
                ShopUxCommonButtonFragment.INSTANCE, ShopUxCommonColorFragment.INSTANCE});
    }
}
