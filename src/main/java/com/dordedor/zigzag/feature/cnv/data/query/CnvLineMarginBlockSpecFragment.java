/*
 * Defines one shared GraphQL fragment on CnvLineMarginBlockSpec that selects type and height
 * directly, and action_list, ubl, color and divider through fragment spreads. getDependencies
 * returns the four fragments behind those spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvLineMarginBlockSpecFragment extends GraphFragment {
    @NotNull
    public static final CnvLineMarginBlockSpecFragment INSTANCE;
    public static final int $stable;

    static {
        CnvLineMarginBlockSpecFragment cnvLineMarginBlockSpecFragment = new CnvLineMarginBlockSpecFragment();
        INSTANCE = cnvLineMarginBlockSpecFragment;
        $stable = 8;
    }

    private CnvLineMarginBlockSpecFragment() {
        super("fragment CnvLineMarginBlockSpec on CnvLineMarginBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } color { ...CnvColor } height divider { ...CnvDivider } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // There are four entries for the four spreads, and the order here has no effect on the
        // set's contents; CnvColorFragment is also a dependency of CnvIconTokenFragment and is
        // shared, not copied.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvColorFragment.INSTANCE, CnvDividerFragment.INSTANCE});
    }
}
