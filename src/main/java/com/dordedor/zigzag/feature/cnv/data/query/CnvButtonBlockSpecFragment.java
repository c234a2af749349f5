/*
 * Declares the GraphQL fragment for a button block as a shared singleton whose dependency set
 * names every fragment the selection spreads. The content header fragment reuses it for its text
 * button.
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
public final class CnvButtonBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvButtonBlockSpecFragment INSTANCE = new CnvButtonBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvButtonBlockSpecFragment() {
        // position has no sub-selection, so it adds no dependency.
        super("fragment CnvButtonBlockSpec on CnvButtonBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } token_icon { ...CnvIconToken } image { ...CnvImage } position text { ...CnvText } background_color { ...CnvColor } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvIconTokenFragment.INSTANCE, CnvImageFragment.INSTANCE, CnvTextFragment.INSTANCE, CnvColorFragment.INSTANCE);
    }
}
