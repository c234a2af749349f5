/*
 * Carries a tabId and a nullable after value with the query_pdp_tab_info resource, and declares
 * PDPTabInfoFragment as its one dependency.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPTabInfoFragment

data class GetPDPTabInfoQuery(
    val tabId: String,
    val after: String?,
) : GraphResGraphQueries(R.string.query_pdp_tab_info) {

    /**
     * Narrowed to Set<PDPTabInfoFragment>, which Kotlin allows because Set is covariant.
     */
    override val dependencies: Set<PDPTabInfoFragment> get() {
        return setOf(
            PDPTabInfoFragment.INSTANCE,
        )
    }
}
