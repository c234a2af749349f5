/*
 * Defines one shared GraphQL fragment on CnvIconBlockSpec that selects the scalars type, position
 * and token, plus action_list and ubl through fragment spreads. getDependencies returns the two
 * fragments behind those spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvIconBlockSpecFragment extends GraphFragment {
    @NotNull
    public static final CnvIconBlockSpecFragment INSTANCE;
    public static final int $stable;

    static {
        CnvIconBlockSpecFragment cnvIconBlockSpecFragment = new CnvIconBlockSpecFragment();
        INSTANCE = cnvIconBlockSpecFragment;
        $stable = 8;
    }

    private CnvIconBlockSpecFragment() {
        // token is selected here as a bare field with no sub-selection, so it is separate from the
        // CnvIconToken fragment, which nothing in this text spreads.
        super("fragment CnvIconBlockSpec on CnvIconBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } position token }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The two entries cover the CnvAction and CnvUbl spreads, and a new spread in the text
        // needs a matching entry.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE});
    }
}
