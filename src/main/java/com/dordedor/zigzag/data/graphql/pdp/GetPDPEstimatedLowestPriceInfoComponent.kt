/*
 * Pairs the estimated lowest price component query resource with its own input type and declares
 * one fragment dependency.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPEstimatedLowestPriceInfoFragment
import com.dordedor.zigzag.data.model.PDPEstimatedLowestPriceInput
import com.pelribex.network.core.graphql.GraphElements

data class GetPDPEstimatedLowestPriceInfoComponent(val input: PDPEstimatedLowestPriceInput) :
    GraphResGraphQueries(R.string.query_pdp_estimated_lowest_price_info_component) {
    /**
     * The getter returns a new single-element set on each read, holding only the estimated lowest
     * price fragment.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(PDPEstimatedLowestPriceInfoFragment.INSTANCE)
    }
}
