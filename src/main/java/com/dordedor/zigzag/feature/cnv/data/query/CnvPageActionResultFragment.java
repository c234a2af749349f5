/*
 * Holds the GraphQL fragment text for CnvPageActionResult and reports the one other fragment it
 * spreads. Callers get both the text and its prerequisite from the INSTANCE singleton.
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
public final class CnvPageActionResultFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvPageActionResultFragment INSTANCE = new CnvPageActionResultFragment();

    private CnvPageActionResultFragment() {
        super("fragment CnvPageActionResult on CnvPageActionResult { layout_id module_spec_update_list { ...CnvModuleUpdateSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Matches the single ...CnvModuleUpdateSpec spread under module_spec_update_list. If a
        // spread is added to the text, its fragment must be added to this set as well.
        return SetsKt.setOf(CnvModuleUpdateSpecFragment.INSTANCE);
    }
}
