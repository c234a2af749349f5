/*
 * Holds paging state; LastId keeps a nullable cursor id, a first-page flag and a mutable hasNext.
 */
package com.dordedor.zigzag.domain.model

sealed class Pagination(open var hasNext: Boolean) {
    data class LastId(
        override var hasNext: Boolean,
        val lastId: String?,
        val isFirstPage: Boolean = false,
    ): Pagination(hasNext)
}
