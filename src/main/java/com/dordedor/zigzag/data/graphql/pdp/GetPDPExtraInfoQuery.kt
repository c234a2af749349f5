/*
 * Pairs a PDPExtraInfoInput with the query_pdp_extra_info string resource and declares one
 * fragment as its dependency.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPExtraInfoFragment
import com.dordedor.zigzag.data.model.PDPExtraInfoInput
import com.pelribex.network.core.graphql.GraphElements

data class GetPDPExtraInfoQuery(
    val input: PDPExtraInfoInput,
) : GraphResGraphQueries(R.string.query_pdp_extra_info) {

    /**
     * This getter has no backing field, so each read builds a new one-element set.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(PDPExtraInfoFragment.INSTANCE)
    }
}
