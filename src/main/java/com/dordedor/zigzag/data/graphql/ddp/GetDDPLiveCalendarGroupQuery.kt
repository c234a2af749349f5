/*
 * Defines a query keyed by an id. Its text comes from a string resource passed to the base class.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPLiveCalendarGroupQuery(
    val id: String
) :
    GraphResGraphQueries(
        R.string.query_ddp_live_calendar_group
    ) {

    /**
     * Typed as the general element set, but it holds only this group's fragment.
     */
    override val dependencies: Set<GraphElements> get() =
        setOf(DDPLiveCalendarGroupFragment.INSTANCE)
}
