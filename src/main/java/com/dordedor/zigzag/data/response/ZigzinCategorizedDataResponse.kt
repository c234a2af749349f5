/*
 * One cursor-paged batch of UI components; hasNext and endCursor are nullable paging fields.
 */
package com.dordedor.zigzag.data.response

data class ZigzinCategorizedDataResponse(
    val uiItemList: List<UxComponentResponse>,
    val hasNext: Boolean?,
    val endCursor: String?,
)
