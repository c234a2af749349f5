/*
 * Defines one shared GraphQL fragment on CnvIconToken that selects a key and a tint color, with
 * the color's fields coming from the CnvColor fragment. getDependencies returns that one fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvIconTokenFragment extends GraphFragment {
    @NotNull
    public static final CnvIconTokenFragment INSTANCE;
    public static final int $stable;

    static {
        CnvIconTokenFragment cnvIconTokenFragment = new CnvIconTokenFragment();
        INSTANCE = cnvIconTokenFragment;
        $stable = 8;
    }

    private CnvIconTokenFragment() {
        super("fragment CnvIconToken on CnvIconToken { key tint_color { ...CnvColor } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The single-argument setOf yields a one-element set that holds the fragment behind the
        // tint_color spread.
        return SetsKt.setOf(CnvColorFragment.INSTANCE);
    }
}
