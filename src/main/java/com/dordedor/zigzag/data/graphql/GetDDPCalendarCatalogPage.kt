/*
 * Mirrors the list query's shape and dependency set, but points at the calendar catalog page query
 * resource, again keyed by groupId.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCalendarCatalogPage(
    val groupId: String,
) : GraphResGraphQueries(R.string.query_ddp_calendar_catalog_page) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderItemFragment,
            DDPCalendarItemFragment,
            UxCommonButtonFragment,
        )
    }
}
