/*
 * Defines a query keyed by an id, with its text taken from a string resource.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment

data class GetDDPDepartmentEntryMenu(
    val id: String
) :
    GraphResGraphQueries(
        R.string.query_department_entry_menu
    ) {

    /**
     * The getter builds a new one-element set on every read, holding only the shared button
     * fragment.
     */
    override val dependencies: Set<UxCommonButtonFragment> get() =
        setOf(UxCommonButtonFragment.INSTANCE)
}
