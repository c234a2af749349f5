/*
 * Pairs a catalog product id and URL input with query text read from a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.PdpUrlInput
import com.pelribex.network.core.graphql.GraphElements

data class GetWebProductDetailPageInfo(
    val catalogProductId: String,
    val urlListInput: PdpUrlInput
) : GraphResGraphQueries(R.string.query_web_product_detail_page_info) {
    /**
     * Builds a new set on each read from three shared fragment instances.
     */
    override val dependencies: Set<GraphElements> get() =
        setOf<GraphResFragment>(PdpUrlFragment.INSTANCE, PdpKeyColorFragment.INSTANCE, PDPHeaderFragment.INSTANCE)
}
