/*
 * Singleton GraphQL fragment for a sale product carousel, tied to the
 * fragment_sale_product_carousel resource and depending only on SaleProductCardFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleProductCarouselFragment extends GraphResFragment {

    @NotNull
    public static final SaleProductCarouselFragment INSTANCE = new SaleProductCarouselFragment();
    public static final int $stable = 8;

    private SaleProductCarouselFragment() {
        super(R.string.fragment_sale_product_carousel, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Shares this card dependency with SaleHorizontalProductCardFragment, so a change to
        // SaleProductCardFragment or its own dependencies reaches both.
        return SetsKt.setOf(SaleProductCardFragment.INSTANCE);
    }
}
