/*
 * Singleton GraphQL fragment for the sale quick menu, tied to the fragment_sale_quick_menu
 * resource, with SaleFilterItemFragment as its only direct dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleQuickMenuFragment extends GraphResFragment {

    @NotNull
    public static final SaleQuickMenuFragment INSTANCE = new SaleQuickMenuFragment();
    public static final int $stable = 8;

    private SaleQuickMenuFragment() {
        super(R.string.fragment_sale_quick_menu, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Same dependency set as SaleSegmentFragment; DefaultGraphFragment.title comes in one
        // level down through the filter item.
        return SetsKt.setOf(SaleFilterItemFragment.INSTANCE);
    }
}
