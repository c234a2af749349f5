/*
 * Singleton GraphQL fragment for a sale time deal, bound to the fragment_sale_time_deal resource
 * id, with no getDependencies override; SaleProductCardFragment names it as a dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleTimeDealFragment extends GraphResFragment {

    @NotNull
    public static final SaleTimeDealFragment INSTANCE = new SaleTimeDealFragment();
    public static final int $stable = 8;

    private SaleTimeDealFragment() {
        super(R.string.fragment_sale_time_deal, null, 2, null);
    }
}
