/*
 * Declares the GraphQL fragment for a category chip tab module body. It selects its chips through
 * the chip fragment plus the scalar is_sticky flag, and that chip fragment is its only dependency.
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
public final class CnvCategoryChipTabModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvCategoryChipTabModuleSpecBodyFragment INSTANCE = new CnvCategoryChipTabModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvCategoryChipTabModuleSpecBodyFragment() {
        // is_sticky is a scalar leaf, so only chip_list contributes a dependency.
        super("fragment CnvCategoryChipTabModuleSpecBody on CnvCategoryChipTabModuleSpecBody { type chip_list { ...CnvChipBlockSpec } is_sticky }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(CnvChipBlockSpecFragment.INSTANCE);
    }
}
