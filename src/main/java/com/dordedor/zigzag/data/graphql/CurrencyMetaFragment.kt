/*
 * Singleton fragment bound to the currency-meta string resource; it overrides nothing.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object CurrencyMetaFragment : GraphResFragment(R.string.fragment_currency_meta)
