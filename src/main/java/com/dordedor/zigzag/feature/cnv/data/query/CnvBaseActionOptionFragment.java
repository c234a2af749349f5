/*
 * Shared object holding the CnvBaseActionOption fragment text, which selects only type and
 * server_option; CnvActionFragment spreads it under option.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class CnvBaseActionOptionFragment extends com.pelribex.network.core.graphql.GraphFragment {

    @org.jetbrains.annotations.NotNull
    public static final com.dordedor.zigzag.feature.cnv.data.query.CnvBaseActionOptionFragment INSTANCE = new com.dordedor.zigzag.feature.cnv.data.query.CnvBaseActionOptionFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvBaseActionOptionFragment() {
        // Spreads nothing, so getDependencies is not overridden here.
        super("fragment CnvBaseActionOption on CnvBaseActionOption { type server_option }");
    }
}
