/*
 * Declares the GraphQL fragment for a content header module body. It selects only its header,
 * through the header block fragment, and reports that fragment as the one dependency.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvContentHeaderModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvContentHeaderModuleSpecBodyFragment INSTANCE = new CnvContentHeaderModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvContentHeaderModuleSpecBodyFragment() {
        // The spread is CnvHeaderBlockSpec, not the CnvContentHeaderBlockSpec fragment declared
        // alongside.
        super("fragment CnvContentHeaderModuleSpecBody on CnvContentHeaderModuleSpecBody { header { ...CnvHeaderBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(CnvHeaderBlockSpecFragment.INSTANCE);
    }
}
