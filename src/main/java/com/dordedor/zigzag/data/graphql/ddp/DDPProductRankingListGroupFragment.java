/*
 * Singleton descriptor for the ranking list group. Its text comes from a string resource, and its
 * dependencies are the header item, category and catalog carousel fragments. The carousel fragment
 * is resolved from this same package, while the other two are imported from the parent graphql
 * package.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPCategoryFragment;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPProductRankingListGroupFragment extends GraphResFragment {
    @NotNull public static final DDPProductRankingListGroupFragment INSTANCE = new DDPProductRankingListGroupFragment();
    public static final int $stable = 8;

    private DDPProductRankingListGroupFragment() {
        super(R.string.fragment_ddp_product_ranking_list_group, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // Returns a new set on each call, in the order shown. An entry listed twice would collapse
        // to one.
        return SetsKt.setOf(
            DDPHeaderItemFragment.INSTANCE,
            DDPCategoryFragment.INSTANCE,
            DDPCatalogCarouselFragment.INSTANCE
        );
    }
}
