/*
 * Singleton fragment from a string resource, the dependency of the style-content query.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ShopStyleContent : GraphResFragment(R.string.fragment_shop_style_content)
