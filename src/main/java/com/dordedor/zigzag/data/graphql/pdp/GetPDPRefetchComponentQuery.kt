/*
 * Pairs a PDPRefetchComponentInput with the query_pdp_refetch_component resource and declares two
 * fragments, PDPComponentsFragment and PDPVerticalGroupFragment, as its dependencies.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPComponentsFragment
import com.dordedor.zigzag.data.graphql.PDPVerticalGroupFragment
import com.dordedor.zigzag.data.model.PDPRefetchComponentInput

data class GetPDPRefetchComponentQuery(
    val input: PDPRefetchComponentInput,
) : GraphResGraphQueries(R.string.query_pdp_refetch_component) {

    /**
     * Kotlin accepts the narrower type Set<GraphResFragment> because Set is covariant; the
     * two-element set is rebuilt on each read.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            PDPComponentsFragment.INSTANCE,
            PDPVerticalGroupFragment.INSTANCE,
        )
    }
}
