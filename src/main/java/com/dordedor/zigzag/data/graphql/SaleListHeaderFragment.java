/*
 * Singleton GraphQL fragment for the sale list header, tied to the fragment_sale_list_header
 * resource, whose dependencies are the filter item and sorting item fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleListHeaderFragment extends GraphResFragment {

    @NotNull
    public static final SaleListHeaderFragment INSTANCE = new SaleListHeaderFragment();
    public static final int $stable = 8;

    private SaleListHeaderFragment() {
        super(R.string.fragment_sale_list_header, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // setOf keeps the array order, filter before sorting; both entries in turn name
        // DefaultGraphFragment.title, so that element is reached through both.
        return SetsKt.setOf(new GraphResFragment[]{SaleFilterItemFragment.INSTANCE, SaleSortingItemFragment.INSTANCE});
    }
}
