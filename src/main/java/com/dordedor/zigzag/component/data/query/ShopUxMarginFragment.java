/*
 * Holds a singleton GraphQL fragment that reads the four edge values of a margin.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxMarginFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxMarginFragment INSTANCE = new ShopUxMarginFragment();
    public static final int $stable = 8;
    
    /**
     * The text has only scalar fields and no spreads, so this class does not override
     * getDependencies.
     */
    private ShopUxMarginFragment() {
        super("fragment ShopUxMargin on ShopUxMargin { top left bottom right }");
    }
}
