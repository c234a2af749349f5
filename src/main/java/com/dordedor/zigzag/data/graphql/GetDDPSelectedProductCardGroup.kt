/*
 * Query built from nullable input and after values, tied to a string resource and listing five
 * fragments as dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent

data class GetDDPSelectedProductCardGroup(
    val input: DDPComponent.DdpSelectedProductCardGroupInput?,
    val after: String?,
) : GraphResGraphQueries(R.string.query_ddp_selected_product_card_group) {
    /**
     * A new set is built on each read.
     */
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPHeaderItemFragment,
            DDPCategoryFragment,
            SelroVanItemFragment,
            DDPProductCardItemFragment,
            DDPCatalogCarouselSelectedFragment,
        )
}
