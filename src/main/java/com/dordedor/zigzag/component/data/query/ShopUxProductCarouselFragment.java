/*
 * Holds a singleton GraphQL fragment for a product carousel: a column count, a more button and a
 * list of product cards. Each card is read through ShopUxProductCardItem, so the whole card
 * selection is pulled in here.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxProductCarouselFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxProductCarouselFragment INSTANCE = new ShopUxProductCarouselFragment();
    public static final int $stable = 8;
    
    private ShopUxProductCarouselFragment() {
        // component_list is read through the product card fragment, so a change to the card
        // selection changes every carousel.
        super("fragment ShopUxProductCarousel on ShopUxProductCarousel { item_column_count more_button { ...ShopUxButton } component_list { ...ShopUxProductCardItem } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Lists the two direct spreads. The card fragment's own seven dependencies are reported by
        // that fragment.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxButtonFragment.INSTANCE, ShopUxProductCardItemFragment.INSTANCE});
    }
}
