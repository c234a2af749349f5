/*
 * Holds the GraphQL fragment text for CnvAction in one shared object, and lists the five fragments
 * that this text spreads. The option field takes three spreads, one for each option shape, and
 * target and ubl take one each.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvActionFragment extends com.pelribex.network.core.graphql.GraphFragment {

    /**
     * Created once when the class loads; the block, badge and item fragments in this package refer
     * to this field in their dependency sets.
     */
    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvActionFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvActionFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private CnvActionFragment() {
        // option selects type and server_option itself and also spreads three option fragments, so
        // fields specific to each option shape can arrive through them.
        super("fragment CnvAction on CnvAction { type trigger_type option { type server_option ...CnvBaseActionOption ...CnvDeepLinkActionOption ...CnvModuleRefetchActionOption } target { ...CnvActionTarget } ubl { ...CnvUbl } }");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // One INSTANCE for each fragment spread in the text: CnvBaseActionOption,
        // CnvDeepLinkActionOption and CnvModuleRefetchActionOption under option, then
        // CnvActionTarget and CnvUbl. A spread added to the text needs its INSTANCE added here so
        // both stay matched.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{com.dordedor.zigzag.feature.cnv.data.query.CnvBaseActionOptionFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvDeepLinkActionOptionFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvModuleRefetchActionOptionFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvActionTargetFragment.INSTANCE, com.dordedor.zigzag.feature.cnv.data.query.CnvUblFragment.INSTANCE});
    }
}
