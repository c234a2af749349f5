/*
 * Defines one shared GraphQL fragment that selects only the top field of CnvMargin. It has no
 * spreads and therefore no getDependencies override.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvMarginFragment extends GraphFragment {
    @NotNull
    public static final CnvMarginFragment INSTANCE;
    public static final int $stable;

    static {
        // This is the single instance, set once in the static initializer.
        CnvMarginFragment cnvMarginFragment = new CnvMarginFragment();
        INSTANCE = cnvMarginFragment;
        $stable = 8;
    }

    private CnvMarginFragment() {
        super("fragment CnvMargin on CnvMargin { top }");
    }
}
