/*
 * Declares the GraphQL fragment for a deep link action option with three scalar fields and no
 * spreads, so unlike the other fragments here it does not override getDependencies.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvDeepLinkActionOptionFragment extends GraphFragment {

    @NotNull
    public static final CnvDeepLinkActionOptionFragment INSTANCE = new CnvDeepLinkActionOptionFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvDeepLinkActionOptionFragment() {
        super("fragment CnvDeepLinkActionOption on CnvDeepLinkActionOption { type server_option landing_url }");
    }
}
