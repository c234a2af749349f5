/*
 * Exposes one shared GraphResGraphQueries object bound to query_search_form_recent_viewed_product.
 * It reports UxSearchGoodsGroupFragment as its single dependency, and that fragment in turn lists
 * fragments of its own.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetSearchFormRecentViewedProduct extends GraphResGraphQueries {
    @NotNull
    public static final GetSearchFormRecentViewedProduct INSTANCE = new GetSearchFormRecentViewedProduct();

    private GetSearchFormRecentViewedProduct() {
        super(R.string.query_search_form_recent_viewed_product, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxSearchGoodsGroupFragment> getDependencies() {
        return SetsKt.setOf(UxSearchGoodsGroupFragment.INSTANCE);
    }
}
