/*
 * Declares the GraphQL fragment for a color chip, selecting a fill color and dark and light border
 * colors, each through the shared color fragment.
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
public final class CnvColorChipFragment extends GraphFragment {

    @NotNull
    public static final CnvColorChipFragment INSTANCE = new CnvColorChipFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvColorChipFragment() {
        // Three fields spread CnvColor, so the dependency set below holds just that one fragment.
        super("fragment CnvColorChip on CnvColorChip { border_color_dark { ...CnvColor } border_color_light { ...CnvColor } color { ...CnvColor } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(CnvColorFragment.INSTANCE);
    }
}
