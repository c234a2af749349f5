/*
 * Fragment for the product card module body: its type plus one product_card field read through
 * CnvProductCardBlockSpec. It starts the chain from body to block spec to product card to the
 * per-section fragments.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardModuleSpecBodyFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardModuleSpecBodyFragment INSTANCE = new CnvProductCardModuleSpecBodyFragment();

    private CnvProductCardModuleSpecBodyFragment() {
        super("fragment CnvProductCardModuleSpecBody on CnvProductCardModuleSpecBody { type product_card { ...CnvProductCardBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the direct spread is listed. The deeper fragments come from the block spec's own
        // getDependencies.
        return SetsKt.setOf(CnvProductCardBlockSpecFragment.INSTANCE);
    }
}
