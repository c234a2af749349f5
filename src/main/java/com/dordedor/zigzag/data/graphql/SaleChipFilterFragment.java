/*
 * Binds the fragment text in the string resource fragment_sale_chip_filter to one shared instance
 * whose single dependency is SaleFilterItemFragment from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleChipFilterFragment extends GraphResFragment {

    @NotNull
    public static final SaleChipFilterFragment INSTANCE = new SaleChipFilterFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object; the resource id is the only argument chosen here,
     * and the other three are fixed values.
     */
    private SaleChipFilterFragment() {
        super(R.string.fragment_sale_chip_filter, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(SaleFilterItemFragment.INSTANCE);
    }
}
