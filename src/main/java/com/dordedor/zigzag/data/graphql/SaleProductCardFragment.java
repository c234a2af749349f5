/*
 * Singleton GraphQL fragment for a sale product card, tied to the fragment_sale_product_card_item
 * resource; SaleHorizontalProductCardFragment and SaleProductCarouselFragment both depend on it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleProductCardFragment extends GraphResFragment {

    @NotNull
    public static final SaleProductCardFragment INSTANCE = new SaleProductCardFragment();
    public static final int $stable = 8;

    private SaleProductCardFragment() {
        super(R.string.fragment_sale_product_card_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // GraphFragment is the common array type for the local SaleTimeDealFragment, which does
        // not override getDependencies, and UxGoodsCardItemFragment from the component package.
        return SetsKt.setOf(new GraphFragment[]{SaleTimeDealFragment.INSTANCE, UxGoodsCardItemFragment.INSTANCE});
    }
}
