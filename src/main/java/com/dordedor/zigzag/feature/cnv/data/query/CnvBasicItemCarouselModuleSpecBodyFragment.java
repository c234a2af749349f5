/*
 * Holds the fragment text for the basic item carousel module body, with a header and a list of
 * items. Each of these two fields is delegated to its own block spec fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvBasicItemCarouselModuleSpecBodyFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvBasicItemCarouselModuleSpecBodyFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvBasicItemCarouselModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBasicItemCarouselModuleSpecBodyFragment() {
        // item_list reuses CnvBasicItemCarouselItemBlockSpec for every element, so changing that
        // fragment changes what each item returns.
        super("fragment CnvBasicItemCarouselModuleSpecBody on CnvBasicItemCarouselModuleSpecBody { type header { ...CnvHeaderBlockSpec } item_list { ...CnvBasicItemCarouselItemBlockSpec } }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // Two entries, the header and item fragments; their own sets reach CnvAction, CnvImage,
        // CnvText and CnvUbl.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{com.dordedor.zigzag.feature.cnv.data.query.CnvHeaderBlockSpecFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvBasicItemCarouselItemBlockSpecFragment.INSTANCE});
    }
}
