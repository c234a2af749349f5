/*
 * Shared object holding the CnvActionTarget fragment text, which selects module_id_list and
 * module_slot_id and spreads no other fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvActionTargetFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvActionTargetFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvActionTargetFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvActionTargetFragment() {
        // With no spreads in this text, the class does not override getDependencies.
        super("fragment CnvActionTarget on CnvActionTarget { module_id_list module_slot_id }");
    }
}
