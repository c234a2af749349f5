/*
 * Singleton GraphQL fragment for a sale sorting item, tied to the fragment_sale_sorting_item
 * resource and depending only on DefaultGraphFragment.title, exactly like SaleFilterItemFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleSortingItemFragment extends GraphResFragment {

    @NotNull
    public static final SaleSortingItemFragment INSTANCE = new SaleSortingItemFragment();
    public static final int $stable = 8;

    private SaleSortingItemFragment() {
        super(R.string.fragment_sale_sorting_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // SaleListHeaderFragment names this fragment beside the filter item, so both paths lead to
        // the same title element.
        return SetsKt.setOf(DefaultGraphFragment.title);
    }
}
