/*
 * Singleton GraphQL fragment selecting the type and option fields of a CnvRenderParam.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvRenderParamFragment extends GraphFragment {

    @NotNull
    public static final CnvRenderParamFragment INSTANCE = new CnvRenderParamFragment();
    public static final int $stable = 8;

    private CnvRenderParamFragment() {
        // With no spreads in this text, the class keeps the base getDependencies rather than
        // overriding it.
        super("fragment CnvRenderParam on CnvRenderParam { type option }");
    }
}
