/*
 * Singleton GraphQL fragment for the sale horizontal product card, tied to the
 * fragment_sale_horizontal_product_card resource and depending only on SaleProductCardFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleHorizontalProductCardFragment extends GraphResFragment {

    @NotNull
    public static final SaleHorizontalProductCardFragment INSTANCE = new SaleHorizontalProductCardFragment();
    public static final int $stable = 8;

    private SaleHorizontalProductCardFragment() {
        super(R.string.fragment_sale_horizontal_product_card, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the direct dependency is listed; SaleProductCardFragment itself names
        // SaleTimeDealFragment and UxGoodsCardItemFragment, so those two sit one level further
        // down this fragment's graph.
        return SetsKt.setOf(SaleProductCardFragment.INSTANCE);
    }
}
