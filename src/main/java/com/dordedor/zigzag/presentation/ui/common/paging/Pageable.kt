package com.dordedor.zigzag.presentation.ui.common.paging

/**
 * Paging state of a fetched page. A null hasNext counts as no next page.
 */
interface Pageable {
    val hasNext: Boolean?

    val isValidHasNext: Boolean
        get() = hasNext == true

    /**
     * A page that carries the cursor for the next request.
     */
    interface HasNextValidator : Pageable {
        val endCursor: String?
    }
}
