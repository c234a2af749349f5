/*
 * Defines a shared GraphResGraphQueries definition from the query_user_viewed_products_info string
 * resource, whose only dependency is ProductCardUxComponentFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetRecentBrowsedGoodsListQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetRecentBrowsedGoodsListQuery INSTANCE = new GetRecentBrowsedGoodsListQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetRecentBrowsedGoodsListQuery() {
        super(R.string.query_user_viewed_products_info, null, 2, null);
    }

    /**
     * Narrows the element type to ProductCardUxComponentFragment; a new one-element set is
     * returned on each call.
     */
    @Override
    @NotNull
    public Set<ProductCardUxComponentFragment> getDependencies() {
        return SetsKt.setOf(ProductCardUxComponentFragment.INSTANCE);
    }
}
