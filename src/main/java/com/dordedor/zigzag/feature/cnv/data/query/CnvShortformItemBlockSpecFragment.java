/*
 * Holds the GraphQL selection for one CnvShortformItemBlockSpec: its type, action list, product
 * card list, ubl and video, with each object field taken from a spread fragment. getDependencies
 * returns the four fragments that the text spreads.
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
public final class CnvShortformItemBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvShortformItemBlockSpecFragment INSTANCE = new CnvShortformItemBlockSpecFragment();
    public static final int $stable = 8;

    private CnvShortformItemBlockSpecFragment() {
        super("fragment CnvShortformItemBlockSpec on CnvShortformItemBlockSpec { type action_list { ...CnvAction } product_card_list { ...CnvProductCardBlockSpec } ubl { ...CnvUbl } video { ...CnvVideo } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // CnvVideo brings in CnvImage through its own text, so CnvImage is not repeated here; only
        // the four direct spreads are listed.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvProductCardBlockSpecFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvVideoFragment.INSTANCE});
    }
}
