/*
 * Defines a query keyed by a group id. Its text comes from a string resource, and it declares one
 * fragment dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPCalendarCatalogPageQuery(
    val groupId: String
) :
    GraphResGraphQueries(
        R.string.query_ddp_calendar_catalog_page
    ) {

    override val dependencies: Set<DDPCalendarItemGroupFragment> get() =
        setOf(DDPCalendarItemGroupFragment.INSTANCE)
}
