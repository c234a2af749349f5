/*
 * Defines one shared GraphQL fragment on CnvModuleUpdateSpec that selects an action_id and a
 * module_spec_list, whose items take their fields from the CnvModuleSpec fragment. getDependencies
 * returns that one fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvModuleUpdateSpecFragment extends GraphFragment {
    @NotNull
    public static final CnvModuleUpdateSpecFragment INSTANCE;
    public static final int $stable;

    static {
        CnvModuleUpdateSpecFragment cnvModuleUpdateSpecFragment = new CnvModuleUpdateSpecFragment();
        INSTANCE = cnvModuleUpdateSpecFragment;
        $stable = 8;
    }

    private CnvModuleUpdateSpecFragment() {
        super("fragment CnvModuleUpdateSpec on CnvModuleUpdateSpec { action_id module_spec_list { ...CnvModuleSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the direct spread is listed; the 21 fragments that CnvModuleSpec spreads are
        // returned by CnvModuleSpecFragment's own getDependencies, not here.
        return SetsKt.setOf(CnvModuleSpecFragment.INSTANCE);
    }
}
