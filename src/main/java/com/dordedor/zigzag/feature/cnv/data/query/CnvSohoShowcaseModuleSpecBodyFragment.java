/*
 * Selects a CnvSohoShowcaseModuleSpecBody: its item list, showcase thumbnail, store info, sub
 * text, title and type. Items and store info use the two CnvSohoShowCase block fragments, the
 * thumbnail uses CnvImageBlockSpec, and both sub text and title use CnvTitleBlockSpec;
 * getDependencies returns those fragment singletons.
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
public final class CnvSohoShowcaseModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvSohoShowcaseModuleSpecBodyFragment INSTANCE = new CnvSohoShowcaseModuleSpecBodyFragment();
    public static final int $stable = 8;

    private CnvSohoShowcaseModuleSpecBodyFragment() {
        // The alias returns item_list under the key soho_item_list.
        super("fragment CnvSohoShowcaseModuleSpecBody on CnvSohoShowcaseModuleSpecBody { soho_item_list : item_list { ...CnvSohoShowCaseItemBlockSpec } showcase_thumbnail { ...CnvImageBlockSpec } store_info { ...CnvSohoShowCaseShopBlockSpec } sub_text { ...CnvTitleBlockSpec } title { ...CnvTitleBlockSpec } type }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Five spreads but four entries: CnvTitleBlockSpec serves both sub_text and title and
        // appears once in the set.
        return SetsKt.setOf(new GraphFragment[]{CnvSohoShowCaseItemBlockSpecFragment.INSTANCE, CnvImageBlockSpecFragment.INSTANCE, CnvSohoShowCaseShopBlockSpecFragment.INSTANCE, CnvTitleBlockSpecFragment.INSTANCE});
    }
}
