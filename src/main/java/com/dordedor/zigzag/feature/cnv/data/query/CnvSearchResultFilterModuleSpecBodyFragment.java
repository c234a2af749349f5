/*
 * Singleton GraphQL fragment for CnvSearchResultFilterModuleSpecBody that selects only the type
 * field, with no nested objects or spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvSearchResultFilterModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvSearchResultFilterModuleSpecBodyFragment INSTANCE = new CnvSearchResultFilterModuleSpecBodyFragment();
    public static final int $stable = 8;

    private CnvSearchResultFilterModuleSpecBodyFragment() {
        // Because only type is requested, no other field of this body appears in the response
        // until it is added here.
        super("fragment CnvSearchResultFilterModuleSpecBody on CnvSearchResultFilterModuleSpecBody { type }");
    }
}
