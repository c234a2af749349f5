/*
 * Holds a singleton GraphQL fragment for a product card's fomo line: an icon image URL and a text.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxProductCardFomoFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxProductCardFomoFragment INSTANCE = new ShopUxProductCardFomoFragment();
    public static final int $stable = 8;
    
    /**
     * Scalar fields only, so no dependency override is defined.
     */
    private ShopUxProductCardFomoFragment() {
        super("fragment ShopUxProductCardFomo on ShopUxProductCardFomo { icon_image_url text }");
    }
}
