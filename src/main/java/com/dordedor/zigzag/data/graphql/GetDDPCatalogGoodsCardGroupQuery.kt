/*
 * Pairs the bookmark product card group resource with an id, a filter input and an after argument.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent

/**
 * Because this is a data class, two instances are equal only if id, input and after all match.
 */
data class GetDDPCatalogGoodsCardGroupQuery(
    val id: String,
    val input: DDPComponent.DdpProductCardGroupFilterInput?,
    val after: String?
) :
    GraphResGraphQueries(R.string.ddp_bookmark_product_card_group) {

    override val dependencies: Set<DDPBookmarkProductCardGroupFragment> get() = setOf(DDPBookmarkProductCardGroupFragment)
}
