/*
 * Leaf fragment for CnvProductCardState with sales_status and shipping_type. CnvProductCardMeta
 * spreads it under state.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvProductCardStateFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardStateFragment INSTANCE = new CnvProductCardStateFragment();

    private CnvProductCardStateFragment() {
        // No spreads appear in the text, so getDependencies is not overridden.
        super("fragment CnvProductCardState on CnvProductCardState { sales_status shipping_type }");
    }
}
