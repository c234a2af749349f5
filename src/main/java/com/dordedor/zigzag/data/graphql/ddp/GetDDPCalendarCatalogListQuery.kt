/*
 * Requests the calendar catalog list of one groupId, with no cursor or filter arguments, and
 * depends only on the calendar item group fragment.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPCalendarCatalogListQuery(
    val groupId: String,
) : GraphResGraphQueries(R.string.query_ddp_calendar_catalog_list) {
    override val dependencies: Set<DDPCalendarItemGroupFragment>
        get() = setOf(DDPCalendarItemGroupFragment.INSTANCE)
}
