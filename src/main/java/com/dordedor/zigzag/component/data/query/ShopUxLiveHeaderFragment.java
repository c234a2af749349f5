/*
 * Holds a singleton GraphQL fragment for a live section header: a Lottie icon, an image icon, a
 * main title and subtitle, and an alarm button. The alarm button brings in a chain of fragments,
 * through ShopUxLiveAlarmButton and its Meta, down to the bottom sheet and ubl.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLiveHeaderFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLiveHeaderFragment INSTANCE = new ShopUxLiveHeaderFragment();
    public static final int $stable = 8;
    
    private ShopUxLiveHeaderFragment() {
        // alarm_button spreads ShopUxLiveAlarmButton, which spreads further fragments of its own.
        // A document using this header needs the definitions of that whole chain, not just the
        // four listed below.
        super("fragment ShopUxLiveHeader on ShopUxLiveHeader { icon_lottie { ...ShopUxCommonLottie } icon_image { ...ShopUxCommonImage } main_title { ...ShopUxCommonText } sub_title { ...ShopUxCommonText } alarm_button { ...ShopUxLiveAlarmButton } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Lists only the direct spreads; the alarm button fragment reports its own dependencies.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxCommonLottieFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE,
                ShopUxCommonTextFragment.INSTANCE, ShopUxLiveAlarmButtonFragment.INSTANCE});
    }
}
