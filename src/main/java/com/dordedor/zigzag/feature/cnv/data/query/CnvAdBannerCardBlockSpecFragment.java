/*
 * Holds the CnvAdBannerCardBlockSpec fragment text and the set of fragments that it spreads. The
 * set covers actions, ubl, background colour, image, more button and three text fields, with
 * column_count and type as plain scalars.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvAdBannerCardBlockSpecFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvAdBannerCardBlockSpecFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvAdBannerCardBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvAdBannerCardBlockSpecFragment() {
        // CnvText is spread three times, for sub_title, title and title_2, yet it needs only one
        // entry in the dependency set.
        super("fragment CnvAdBannerCardBlockSpec on CnvAdBannerCardBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } background_color { ...CnvColor } image { ...CnvImage } more_button { ...CnvButtonBlockSpec } sub_title { ...CnvText } title { ...CnvText } title_2 { ...CnvText } column_count }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Six entries, one per distinct spread. setOf drops the repeated CnvText and keeps the
        // order in which the entries first appear, and a new set is built on each call.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{com.dordedor.zigzag.feature.cnv.data.query.CnvActionFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvUblFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvColorFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvImageFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvButtonBlockSpecFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvTextFragment.INSTANCE});
    }
}
