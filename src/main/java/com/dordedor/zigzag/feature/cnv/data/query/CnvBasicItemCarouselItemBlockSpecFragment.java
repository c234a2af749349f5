/*
 * Holds the fragment text for one item in the basic item carousel: actions, image, main title,
 * type and ubl. It also lists the four fragments that this text spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvBasicItemCarouselItemBlockSpecFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvBasicItemCarouselItemBlockSpecFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvBasicItemCarouselItemBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBasicItemCarouselItemBlockSpecFragment() {
        // type is a plain scalar between the spreads; the order of fields in the text does not
        // have to match the order of the dependency set.
        super("fragment CnvBasicItemCarouselItemBlockSpec on CnvBasicItemCarouselItemBlockSpec { action_list { ...CnvAction } image { ...CnvImage } main_title { ...CnvText } type ubl { ...CnvUbl } }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Four entries in the order the spreads appear: CnvAction, CnvImage, CnvText, CnvUbl.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{com.dordedor.zigzag.feature.cnv.data.query.CnvActionFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvImageFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvTextFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvUblFragment.INSTANCE});
    }
}
