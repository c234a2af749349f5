package com.dordedor.zigzag.presentation.ui.common.paging

/**
 * Builds the footer items; index is the number of content items before the footer.
 */
interface ItemFactory<U> {
    fun createLoading(index: Int): U

    fun createError(throwable: Throwable, index: Int): U
}
