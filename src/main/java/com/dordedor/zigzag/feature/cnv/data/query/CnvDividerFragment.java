/*
 * Declares the GraphQL fragment for a divider, selecting its color through the color fragment, a
 * scalar height, and a margin through the margin fragment.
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
public final class CnvDividerFragment extends GraphFragment {

    @NotNull
    public static final CnvDividerFragment INSTANCE = new CnvDividerFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvDividerFragment() {
        super("fragment CnvDivider on CnvDivider { color { ...CnvColor } height margin { ...CnvMargin } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The set has one entry per spread; height is a scalar and adds none.
        return SetsKt.setOf(CnvColorFragment.INSTANCE, CnvMarginFragment.INSTANCE);
    }
}
