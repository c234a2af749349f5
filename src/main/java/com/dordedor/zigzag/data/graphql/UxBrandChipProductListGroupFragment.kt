/*
 * Fragment from a string resource that depends on the common text fragment, UxUBLFragment and the
 * goods card item fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxBrandChipProductListGroupFragment : GraphResFragment(
    R.string.fragment_ux_brand_chip_product_list_group
) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            UxCommonTextFragment,
            UxUBLFragment,
            UxGoodsCardItemFragment
        )
    }
}
