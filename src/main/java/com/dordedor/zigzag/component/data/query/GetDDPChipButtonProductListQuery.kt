/*
 * Defines the GraphQL query for one chip-button product list by id, shaping the result with the
 * DDPChipButtonCarousel fragment it declares as a dependency.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetDDPChipButtonProductListQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPChipButtonProductList($${"id"}: ID!) { result: ddp_chip_button_product_list(id: $${"id"}) { ...DDPChipButtonCarousel } }""",
) {
    /**
     * Only this fragment is listed, matching the single spread in the query text.
     */
    override val dependencies: Set<GraphElements> get() = setOf(DDPChipButtonCarouselFragment)
}
