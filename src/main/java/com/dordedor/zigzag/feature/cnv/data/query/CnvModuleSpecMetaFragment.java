/*
 * Defines one shared GraphQL fragment on CnvModuleSpecMeta that selects three id fields directly,
 * plus action_list and ubl through fragment spreads. getDependencies returns the two fragments
 * behind those spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvModuleSpecMetaFragment extends GraphFragment {
    @NotNull
    public static final CnvModuleSpecMetaFragment INSTANCE;
    public static final int $stable;

    static {
        CnvModuleSpecMetaFragment cnvModuleSpecMetaFragment = new CnvModuleSpecMetaFragment();
        INSTANCE = cnvModuleSpecMetaFragment;
        $stable = 8;
    }

    private CnvModuleSpecMetaFragment() {
        super("fragment CnvModuleSpecMeta on CnvModuleSpecMeta { module_slot_id module_id module_spec_id action_list { ...CnvAction } ubl { ...CnvUbl } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // These are the same two fragments that the icon, image and line margin block fragments
        // also list, since each of them spreads both CnvAction and CnvUbl.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE});
    }
}
