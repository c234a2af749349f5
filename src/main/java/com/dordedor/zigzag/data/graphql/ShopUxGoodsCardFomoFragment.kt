/*
 * Declares a singleton GraphQL fragment bound to its string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ShopUxGoodsCardFomoFragment : GraphResFragment(R.string.fragment_shop_ux_goods_card_fomo)
