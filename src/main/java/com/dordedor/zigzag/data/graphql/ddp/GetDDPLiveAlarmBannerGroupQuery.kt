/*
 * Defines a query keyed by an id, with its text in a string resource and one fragment dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPLiveAlarmBannerGroupQuery(
    val id: String
) :
    GraphResGraphQueries(
        R.string.query_ddp_live_alarm_banner_group
    ) {

    /**
     * Typed as a set of the general element type, but it holds only this group's fragment.
     */
    override val dependencies: Set<GraphElements> get() =
        setOf(DDPLiveAlarmBannerGroupFragment.INSTANCE)
}
