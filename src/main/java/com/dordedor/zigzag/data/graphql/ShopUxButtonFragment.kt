/*
 * Singleton fragment built only from a string resource; overrides nothing here.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ShopUxButtonFragment : GraphResFragment(R.string.fragment_shop_ux_button)
