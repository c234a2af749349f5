/*
 * Defines one shared GraphQL fragment on CnvImageBlockSpec that selects type plus action_list, ubl
 * and image, and each of those three goes through another fragment's spread. getDependencies
 * returns the three fragments behind them.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvImageBlockSpecFragment extends GraphFragment {
    @NotNull
    public static final CnvImageBlockSpecFragment INSTANCE;
    public static final int $stable;

    static {
        CnvImageBlockSpecFragment cnvImageBlockSpecFragment = new CnvImageBlockSpecFragment();
        INSTANCE = cnvImageBlockSpecFragment;
        $stable = 8;
    }

    private CnvImageBlockSpecFragment() {
        super("fragment CnvImageBlockSpec on CnvImageBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } image { ...CnvImage } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only direct spreads are listed: CnvImageFragment itself spreads CnvImageSize, but that
        // fragment is not in this set and comes through CnvImageFragment's own dependencies.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvImageFragment.INSTANCE});
    }
}
