/*
 * Declares the GraphQL fragment for a color value, selecting hex and token sub-objects through two
 * leaf fragments listed as dependencies. The button, color chip and divider fragments build on it.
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
public final class CnvColorFragment extends GraphFragment {

    @NotNull
    public static final CnvColorFragment INSTANCE = new CnvColorFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvColorFragment() {
        super("fragment CnvColor on CnvColor { hex { ...CnvHexColor } token { ...CnvTokenColor } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Two spreads give two entries.
        return SetsKt.setOf(CnvHexColorFragment.INSTANCE, CnvTokenColorFragment.INSTANCE);
    }
}
