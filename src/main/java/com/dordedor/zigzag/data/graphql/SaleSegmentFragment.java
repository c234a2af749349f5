/*
 * Singleton GraphQL fragment for a sale segment, tied to the fragment_sale_segment resource and
 * depending only on SaleFilterItemFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleSegmentFragment extends GraphResFragment {

    @NotNull
    public static final SaleSegmentFragment INSTANCE = new SaleSegmentFragment();
    public static final int $stable = 8;

    private SaleSegmentFragment() {
        super(R.string.fragment_sale_segment, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Matches SaleQuickMenuFragment's dependency; each call returns a new one-element set
        // holding the shared filter item instance.
        return SetsKt.setOf(SaleFilterItemFragment.INSTANCE);
    }
}
