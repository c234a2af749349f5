package com.dordedor.zigzag.presentation.ui.free_shipping_zone.shops

import com.dordedor.zigzag.presentation.ui.free_shipping_zone.FreeShippingZonePageFragment

/**
 * The shops tab of the free shipping zone: the page of shops that ship for free.
 */
class ShopsTabFragment : FreeShippingZonePageFragment() {

    override val pageId: String = PAGE_ID

    companion object {
        const val PAGE_ID = "free_shipping_zone_shops"

        @JvmStatic
        fun newInstance(): ShopsTabFragment = ShopsTabFragment()
    }
}
