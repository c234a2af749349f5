/*
 * Pairs a page component and its sale components with hasNext/endCursor paging state.
 */
package com.dordedor.zigzag.domain.model

data class SalePageInfo(
    val pageComponent: SalePageComponent,
    val componentList: List<SaleComponent>,
    val hasNext: Boolean,
    val endCursor: String?
)
