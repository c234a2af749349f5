/*
 * Declares the GraphQL fragment for a catalog image module body as a shared singleton. It selects
 * a banner image, two titles and product cards, and lists the fragments those fields spread.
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
public final class CnvCatalogImageModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvCatalogImageModuleSpecBodyFragment INSTANCE = new CnvCatalogImageModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvCatalogImageModuleSpecBodyFragment() {
        // Unlike the carousel group fragment, this one has no banner_title_2, coupon badge,
        // action_list or ubl.
        super("fragment CnvCatalogImageModuleSpecBody on CnvCatalogImageModuleSpecBody { type banner_image { ...CnvImageBlockSpec } banner_sub_title { ...CnvTitleBlockSpec } banner_title { ...CnvTitleBlockSpec } product_card_list { ...CnvProductCardBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Both title fields share one CnvTitleBlockSpec entry.
        return SetsKt.setOf(CnvImageBlockSpecFragment.INSTANCE, CnvTitleBlockSpecFragment.INSTANCE, CnvProductCardBlockSpecFragment.INSTANCE);
    }
}
