/*
 * Takes the same PDPRefetchComponentInput as GetPDPRefetchComponentQuery but names the
 * query_pdp_top_refetch_component resource and depends only on PDPGoodsGroupFragment.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPGoodsGroupFragment
import com.dordedor.zigzag.data.model.PDPRefetchComponentInput
import com.pelribex.network.core.graphql.GraphElements

data class GetPDPTopRefetchComponentQuery(
    val input: PDPRefetchComponentInput,
) : GraphResGraphQueries(R.string.query_pdp_top_refetch_component) {

    /**
     * This getter builds a new one-element set on each read.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(PDPGoodsGroupFragment.INSTANCE)
    }
}
