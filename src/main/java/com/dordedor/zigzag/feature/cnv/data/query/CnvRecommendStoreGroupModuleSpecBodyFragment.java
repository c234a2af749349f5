/*
 * Selects a CnvRecommendStoreGroupModuleSpecBody's type, its header through CnvHeaderBlockSpec and
 * its shop_list through CnvRecommendStoreBlockSpec, and returns those two fragments as
 * dependencies. The nesting goes one level deeper, since CnvRecommendStoreBlockSpec's own text
 * spreads CnvAction, CnvUbl, CnvButtonBlockSpec, CnvText and CnvImageBlockSpec.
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
public final class CnvRecommendStoreGroupModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvRecommendStoreGroupModuleSpecBodyFragment INSTANCE = new CnvRecommendStoreGroupModuleSpecBodyFragment();
    public static final int $stable = 8;

    private CnvRecommendStoreGroupModuleSpecBodyFragment() {
        super("fragment CnvRecommendStoreGroupModuleSpecBody on CnvRecommendStoreGroupModuleSpecBody { type header { ...CnvHeaderBlockSpec } shop_list { ...CnvRecommendStoreBlockSpec } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Lists only the two fragments spread at this level, not the ones nested inside
        // CnvRecommendStoreBlockSpec.
        return SetsKt.setOf(new GraphFragment[]{CnvHeaderBlockSpecFragment.INSTANCE, CnvRecommendStoreBlockSpecFragment.INSTANCE});
    }
}
