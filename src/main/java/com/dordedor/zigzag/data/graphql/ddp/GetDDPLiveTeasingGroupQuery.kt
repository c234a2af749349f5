/*
 * Defines a query keyed by an id. Its text comes from a string resource passed to the base class.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPLiveTeasingGroupQuery(
    val id: String
) :
    GraphResGraphQueries(
        R.string.query_ddp_live_teasing_group
    ) {

    /**
     * A new set holding only this group's fragment is built on every read.
     */
    override val dependencies: Set<GraphElements> get() =
        setOf(DDPLiveTeasingGroupFragment.INSTANCE)
}
