/*
 * Holds the fragment text for the brand showcase module body: a list of brand items, one main
 * image and a type. Each object field is delegated to its own fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvBrandShowcaseModuleSpecBodyFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvBrandShowcaseModuleSpecBodyFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvBrandShowcaseModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBrandShowcaseModuleSpecBodyFragment() {
        // The alias brand_item_list : item_list makes the response key brand_item_list while the
        // server field stays item_list, so parsing code must read the alias.
        super("fragment CnvBrandShowcaseModuleSpecBody on CnvBrandShowcaseModuleSpecBody { brand_item_list : item_list { ...CnvBrandShowcaseItemBlockSpec } main_image { ...CnvImageBlockSpec } type }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Two entries: the brand item fragment and CnvImageBlockSpec, used for main_image in place
        // of the plain CnvImage.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{com.dordedor.zigzag.feature.cnv.data.query.CnvBrandShowcaseItemBlockSpecFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvImageBlockSpecFragment.INSTANCE});
    }
}
