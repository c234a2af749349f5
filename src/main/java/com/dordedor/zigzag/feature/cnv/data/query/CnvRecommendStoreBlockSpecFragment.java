/*
 * Holds the GraphQL selection for a CnvRecommendStoreBlockSpec: its type, action list, ubl, bottom
 * button, bottom title and product image list, with each object field filled by a spread fragment.
 * INSTANCE is the only instance because the constructor is private, and getDependencies names the
 * five spread fragments.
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
public final class CnvRecommendStoreBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvRecommendStoreBlockSpecFragment INSTANCE = new CnvRecommendStoreBlockSpecFragment();
    public static final int $stable = 8;

    private CnvRecommendStoreBlockSpecFragment() {
        super("fragment CnvRecommendStoreBlockSpec on CnvRecommendStoreBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } bottom_button { ...CnvButtonBlockSpec } bottom_title { ...CnvText } product_image_list { ...CnvImageBlockSpec } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Five spreads give five distinct entries; any edit to the selection above must be
        // mirrored here.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvButtonBlockSpecFragment.INSTANCE, CnvTextFragment.INSTANCE, CnvImageBlockSpecFragment.INSTANCE});
    }
}
