/*
 * Pairs a PDPPriceBenefitComponentInput with the query_pdp_price_benefit_component resource and
 * declares PDPPriceBenefitSummaryFragment as its single dependency.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPPriceBenefitSummaryFragment
import com.dordedor.zigzag.data.model.PDPPriceBenefitComponentInput
import com.pelribex.network.core.graphql.GraphElements

data class GetPDPPriceBenefitSummaryComponent(
    val input: PDPPriceBenefitComponentInput,
) : GraphResGraphQueries(R.string.query_pdp_price_benefit_component) {

    /**
     * This getter has no backing field, so two reads give equal but separate sets.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(PDPPriceBenefitSummaryFragment.INSTANCE)
    }
}
