/*
 * Singleton GraphQL fragment taken from a string resource that overrides no dependencies.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxGoodsCardFomoFragment : GraphResFragment(R.string.fragment_shop_ux_goods_card_fomo)
