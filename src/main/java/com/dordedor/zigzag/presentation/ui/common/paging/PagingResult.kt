package com.dordedor.zigzag.presentation.ui.common.paging

/**
 * A fetched page. PaginationHandler keeps the last one as its pageInfo.
 */
interface PagingResult : Pageable {
    val isEmptyResult: Boolean

    interface Page : PagingResult, Pageable.HasNextValidator

    interface PagingPage : PagingResult, Pageable.HasNextValidator
}
