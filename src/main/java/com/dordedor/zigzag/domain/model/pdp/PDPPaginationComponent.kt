/*
 * A PDP component with pages, building the input that requests its next page.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.presentation.ui.common.paging.Pageable

interface PDPPaginationComponent : PDPComponent, Pageable.HasNextValidator {
    val nextPage: Int?

    fun toPDPComponentInput(): PDPComponentInput {
        val id = id
        // A null id is sent as an empty string.
        return PDPComponentInput(id ?: "", endCursor, nextPage)
    }
}
