/*
 * Singleton fragment bound to the goods card discount info string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object PdpGoodsCardDiscountInfoFragment : GraphResFragment(R.string.fragment_pdp_goods_card_discount_info)
