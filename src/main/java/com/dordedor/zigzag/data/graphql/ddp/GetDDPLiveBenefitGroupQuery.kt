/*
 * Defines a query keyed by an id. Its text comes from a string resource passed to the base class.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPLiveBenefitGroupQuery(
    val id: String
) :
    GraphResGraphQueries(
        R.string.query_ddp_live_benefit_group
    ) {

    /**
     * A new single-fragment set is built each time this property is read.
     */
    override val dependencies: Set<GraphElements> get() =
        setOf(DDPLiveBenefitGroupFragment.INSTANCE)
}
