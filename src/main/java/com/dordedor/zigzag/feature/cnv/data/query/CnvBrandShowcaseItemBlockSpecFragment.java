/*
 * Holds the fragment text for one brand showcase item, with actions, image, product_id, type and
 * ubl, and the three fragments it spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvBrandShowcaseItemBlockSpecFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvBrandShowcaseItemBlockSpecFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvBrandShowcaseItemBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBrandShowcaseItemBlockSpecFragment() {
        // product_id is selected as a plain scalar, so it needs no dependency entry.
        super("fragment CnvBrandShowcaseItemBlockSpec on CnvBrandShowcaseItemBlockSpec { action_list { ...CnvAction } image { ...CnvImage } product_id type ubl { ...CnvUbl } }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Three entries matching the spreads: CnvAction, CnvImage, CnvUbl.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{com.dordedor.zigzag.feature.cnv.data.query.CnvActionFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvImageFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvUblFragment.INSTANCE});
    }
}
