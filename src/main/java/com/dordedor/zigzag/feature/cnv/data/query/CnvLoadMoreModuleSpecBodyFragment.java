/*
 * Defines one shared GraphQL fragment that selects only the type field of
 * CnvLoadMoreModuleSpecBody. With no spreads it needs no dependency override, and
 * CnvModuleSpecFragment spreads it as one of its module body variants.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvLoadMoreModuleSpecBodyFragment extends GraphFragment {
    @NotNull
    public static final CnvLoadMoreModuleSpecBodyFragment INSTANCE;
    public static final int $stable;

    static {
        // Created once at class initialization, and the private constructor blocks other
        // instances.
        CnvLoadMoreModuleSpecBodyFragment cnvLoadMoreModuleSpecBodyFragment = new CnvLoadMoreModuleSpecBodyFragment();
        INSTANCE = cnvLoadMoreModuleSpecBodyFragment;
        $stable = 8;
    }

    private CnvLoadMoreModuleSpecBodyFragment() {
        super("fragment CnvLoadMoreModuleSpecBody on CnvLoadMoreModuleSpecBody { type }");
    }
}
