/*
 * Fragment for CnvProductCardBlockSpec: a type field plus actions, ubl and the full product card,
 * each read through a spread. It links the block spec to CnvProductCardFragment, which in turn
 * pulls in the per-section product card fragments.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardBlockSpecFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardBlockSpecFragment INSTANCE = new CnvProductCardBlockSpecFragment();

    private CnvProductCardBlockSpecFragment() {
        super("fragment CnvProductCardBlockSpec on CnvProductCardBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } product_card { ...CnvProductCard } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Lists direct spreads only. CnvProductCard's own sub-fragments are listed by that class's
        // getDependencies and are not repeated here.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvProductCardFragment.INSTANCE});
    }
}
