/*
 * Singleton GraphQL fragment selecting currency, decimal, price without decimal, display currency
 * and a currency-prefix flag on PriceWithCurrency, with no fragment spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class PriceWithCurrencyFragment extends GraphFragment {

    @NotNull
    public static final PriceWithCurrencyFragment INSTANCE = new PriceWithCurrencyFragment();

    private PriceWithCurrencyFragment() {
        super("fragment PriceWithCurrency on PriceWithCurrency { currency decimal price_without_decimal display_currency is_currency_prefix }");
    }
}
