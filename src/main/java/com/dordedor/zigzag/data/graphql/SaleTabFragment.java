/*
 * Singleton GraphQL fragment for a sale tab, tied to the fragment_sale_tab resource, whose one
 * direct dependency is SaleTabItemFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleTabFragment extends GraphResFragment {

    @NotNull
    public static final SaleTabFragment INSTANCE = new SaleTabFragment();
    public static final int $stable = 8;

    private SaleTabFragment() {
        super(R.string.fragment_sale_tab, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Through the tab item this fragment reaches UxCommonImageFragment and
        // DefaultGraphFragment.title one level down.
        return SetsKt.setOf(SaleTabItemFragment.INSTANCE);
    }
}
