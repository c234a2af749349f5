/*
 * Holds a singleton GraphQL fragment that reads a representative coupon's background and divider
 * colours. Both are read through the same ShopUxCommonColor fragment.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxRepresentativeCouponColorInfoFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxRepresentativeCouponColorInfoFragment INSTANCE = new ShopUxRepresentativeCouponColorInfoFragment();
    public static final int $stable = 8;
    
    private ShopUxRepresentativeCouponColorInfoFragment() {
        // Both fields spread the same colour fragment, so they return the same shape.
        super("fragment ShopUxRepresentativeCouponColorInfo on ShopUxRepresentativeCouponColorInfo { background_color { ...ShopUxCommonColor } divider_color { ...ShopUxCommonColor } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // One entry covers both spreads, since each names ShopUxCommonColor.
        return kotlin.collections.SetsKt.setOf(ShopUxCommonColorFragment.INSTANCE);
    }
}
