/*
 * Keys the calendar catalog list query by groupId, not id, with header item, calendar item and
 * common button fragments as dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCalendarCatalogList(
    val groupId: String,
) : GraphResGraphQueries(R.string.query_ddp_calendar_catalog_list) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderItemFragment,
            DDPCalendarItemFragment,
            UxCommonButtonFragment,
        )
    }
}
