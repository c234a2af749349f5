/*
 * Singleton GraphQL fragment tied to the fragment_sale_filter_item string resource, with
 * DefaultGraphFragment.title as its only dependency.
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
public final class SaleFilterItemFragment extends GraphResFragment {

    @NotNull
    public static final SaleFilterItemFragment INSTANCE = new SaleFilterItemFragment();
    public static final int $stable = 8;

    private SaleFilterItemFragment() {
        super(R.string.fragment_sale_filter_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Returns a new one-element set on each call; SaleListHeaderFragment,
        // SaleQuickMenuFragment and SaleSegmentFragment reach the title element through this
        // entry.
        return SetsKt.setOf(DefaultGraphFragment.title);
    }
}
