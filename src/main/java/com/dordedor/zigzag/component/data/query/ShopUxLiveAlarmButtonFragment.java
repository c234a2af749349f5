/*
 * Holds the one shared instance of a GraphQL fragment that selects a live alarm button's status
 * and its on and off buttons. Both buttons are read through the same ShopUxLiveAlarmButtonMeta
 * fragment, so the two sides always return the same shape.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLiveAlarmButtonFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLiveAlarmButtonFragment INSTANCE = new ShopUxLiveAlarmButtonFragment();
    public static final int $stable = 8;
    
    /**
     * Private, so INSTANCE is the only object and the fragment text is passed to the base class
     * once.
     */
    private ShopUxLiveAlarmButtonFragment() {
        super("fragment ShopUxLiveAlarmButton on ShopUxLiveAlarmButton { status on_button { ...ShopUxLiveAlarmButtonMeta } off_button { ...ShopUxLiveAlarmButtonMeta } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // One entry is enough because both spreads in the text name the same fragment.
        return kotlin.collections.SetsKt.setOf(ShopUxLiveAlarmButtonMetaFragment.INSTANCE);
    }
}
