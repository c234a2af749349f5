package com.dordedor.zigzag.presentation.ui.free_shipping_zone.goods

import com.dordedor.zigzag.presentation.ui.free_shipping_zone.FreeShippingZonePageFragment

/**
 * The goods tab of the free shipping zone: the page of goods that ship for free.
 */
class GoodsTabFragment : FreeShippingZonePageFragment() {

    override val pageId: String = PAGE_ID

    companion object {
        const val PAGE_ID = "free_shipping_zone_goods"

        @JvmStatic
        fun newInstance(): GoodsTabFragment = GoodsTabFragment()
    }
}
