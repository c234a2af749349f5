/*
 * Defines a shared GraphResGraphQueries definition from a string resource whose only dependency is
 * ProductCardFragment, not the ProductCardUxComponentFragment used by
 * GetRecentBrowsedGoodsListQuery.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetRecentViewedProductListForPostQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetRecentViewedProductListForPostQuery INSTANCE = new GetRecentViewedProductListForPostQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetRecentViewedProductListForPostQuery() {
        super(R.string.query_epick_recent_viewed_product_list_for_post, null, 2, null);
    }

    /**
     * Narrows the element type to ProductCardFragment and returns a new one-element set on each
     * call.
     */
    @Override
    @NotNull
    public Set<ProductCardFragment> getDependencies() {
        return SetsKt.setOf(ProductCardFragment.INSTANCE);
    }
}
