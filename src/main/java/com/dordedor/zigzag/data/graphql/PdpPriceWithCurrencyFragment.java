/*
 * Binds the GraphQL fragment text in the string resource fragment_pdp_price_with_currency to one
 * shared instance with no getDependencies override; PdpCatalogProductPriceInfoFragment lists it as
 * a dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpPriceWithCurrencyFragment extends GraphResFragment {

    @NotNull
    public static final PdpPriceWithCurrencyFragment INSTANCE = new PdpPriceWithCurrencyFragment();
    public static final int $stable = 8;

    private PdpPriceWithCurrencyFragment() {
        super(R.string.fragment_pdp_price_with_currency, null, 2, null);
    }
}
