/*
 * Selects the action list, image, product id, type and ubl of a CnvSohoShowCaseItemBlockSpec, with
 * the three object fields filled by spread fragments. CnvSohoShowcaseModuleSpecBodyFragment
 * spreads this singleton for its item list and lists it among its dependencies.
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
public final class CnvSohoShowCaseItemBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvSohoShowCaseItemBlockSpecFragment INSTANCE = new CnvSohoShowCaseItemBlockSpecFragment();
    public static final int $stable = 8;

    private CnvSohoShowCaseItemBlockSpecFragment() {
        super("fragment CnvSohoShowCaseItemBlockSpec on CnvSohoShowCaseItemBlockSpec { action_list { ...CnvAction } image { ...CnvImage } product_id type ubl { ...CnvUbl } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // product_id and type are leaf fields, so only the three spread fragments appear in the
        // set.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvImageFragment.INSTANCE, CnvUblFragment.INSTANCE});
    }
}
