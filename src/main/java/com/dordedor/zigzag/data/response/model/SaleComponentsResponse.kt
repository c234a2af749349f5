/*
 * Holds one page of sale components with cursor-style paging fields; endCursor may be null.
 */
package com.dordedor.zigzag.data.response.model

data class SaleComponentsResponse(
    val componentList: List<SaleComponentResponse>,
    val hasNext: Boolean,
    val endCursor: String?,
)
