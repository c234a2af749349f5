/*
 * Holds one shared query object whose text comes from the
 * query_ux_saved_product_dropped_price_list string resource and which names
 * UxGoodsCardItemFragment as its single dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetUxSavedProductDroppedPriceList extends GraphResGraphQueries {

    @NotNull
    public static final GetUxSavedProductDroppedPriceList INSTANCE = new GetUxSavedProductDroppedPriceList();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the query only through it.
     */
    private GetUxSavedProductDroppedPriceList() {
        super(R.string.query_ux_saved_product_dropped_price_list, null, 2, null);
    }

    /**
     * Narrows the return type to Set<UxGoodsCardItemFragment>; setOf with one element builds a new
     * read-only single-element set on each call.
     */
    @Override
    @NotNull
    public Set<UxGoodsCardItemFragment> getDependencies() {
        return SetsKt.setOf(UxGoodsCardItemFragment.INSTANCE);
    }
}
