/*
 * Keys the brand chip product group query resource by id, declaring header, product card and
 * common image fragments as dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPBrandChipProductGroupQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_brand_chip_product_group) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderFragment,
            DDPProductCardItemFragment,
            UxCommonImageFragment,
        )
    }
}
