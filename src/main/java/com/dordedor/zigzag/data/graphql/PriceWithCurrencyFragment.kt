/*
 * A singleton fragment backed only by one string-resource text.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object PriceWithCurrencyFragment : GraphResFragment(R.string.fragment_price_with_currency)
