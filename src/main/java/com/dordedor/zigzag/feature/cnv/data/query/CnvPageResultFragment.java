/*
 * Supplies the GraphQL fragment for CnvPageResult: layout_id plus module specs, actions and ubl,
 * each selected through another fragment's spread. getDependencies returns those three fragments
 * so that every spread has a matching definition.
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
public final class CnvPageResultFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvPageResultFragment INSTANCE = new CnvPageResultFragment();

    private CnvPageResultFragment() {
        super("fragment CnvPageResult on CnvPageResult { layout_id module_spec_list { ...CnvModuleSpec } action_list { ...CnvAction } ubl { ...CnvUbl } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Holds one entry per spread, in the order they appear in the text: CnvModuleSpec,
        // CnvAction, CnvUbl.
        return SetsKt.setOf(new GraphFragment[]{CnvModuleSpecFragment.INSTANCE, CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE});
    }
}
