/*
 * Holds a singleton GraphQL fragment that reads one alarm button's label, action link, bottom
 * sheet and ubl block. The two nested objects come through their own fragments.
 * ShopUxLiveAlarmButtonFragment spreads this fragment for both its on and off buttons, so a change
 * here reaches both.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLiveAlarmButtonMetaFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLiveAlarmButtonMetaFragment INSTANCE = new ShopUxLiveAlarmButtonMetaFragment();
    public static final int $stable = 8;
    
    private ShopUxLiveAlarmButtonMetaFragment() {
        super("fragment ShopUxLiveAlarmButtonMeta on ShopUxLiveAlarmButtonMeta { label action_link bottom_sheet { ...ShopUxLiveAlarmButtonBottomSheet } ubl { ...ShopUxUBL } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Must match the two spreads in the text. A document that uses this fragment also needs
        // both definitions, because GraphQL rejects a spread whose fragment is not defined.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxLiveAlarmButtonBottomSheetFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
