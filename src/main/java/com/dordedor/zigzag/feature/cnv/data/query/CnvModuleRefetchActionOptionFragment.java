/*
 * Defines one shared GraphQL fragment that selects type, server_option and delay from
 * CnvModuleRefetchActionOption. All three are selected without sub-selections, so the text has no
 * spreads and the class does not override getDependencies.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvModuleRefetchActionOptionFragment extends GraphFragment {
    @NotNull
    public static final CnvModuleRefetchActionOptionFragment INSTANCE;
    public static final int $stable;

    static {
        // Created once, and the private constructor keeps INSTANCE the only object.
        CnvModuleRefetchActionOptionFragment cnvModuleRefetchActionOptionFragment = new CnvModuleRefetchActionOptionFragment();
        INSTANCE = cnvModuleRefetchActionOptionFragment;
        $stable = 8;
    }

    private CnvModuleRefetchActionOptionFragment() {
        super("fragment CnvModuleRefetchActionOption on CnvModuleRefetchActionOption { type server_option delay }");
    }
}
