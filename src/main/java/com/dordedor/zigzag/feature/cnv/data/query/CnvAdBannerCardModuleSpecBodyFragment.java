/*
 * Holds the fragment text for the ad banner card module body, whose one nested field banner_card
 * spreads the block spec fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvAdBannerCardModuleSpecBodyFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvAdBannerCardModuleSpecBodyFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvAdBannerCardModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvAdBannerCardModuleSpecBodyFragment() {
        super("fragment CnvAdBannerCardModuleSpecBody on CnvAdBannerCardModuleSpecBody { type banner_card { ...CnvAdBannerCardBlockSpec } }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // A single-element set: CnvAdBannerCardBlockSpecFragment is the only spread, and its own
        // set names the six fragments that it uses in turn.
        return kotlin.collections.SetsKt.setOf(com.dordedor.zigzag.feature.cnv.data.query.CnvAdBannerCardBlockSpecFragment.INSTANCE);
    }
}
