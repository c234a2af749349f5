/*
 * Holds a list of UxComponentResponse items with a nullable hasNext flag and a nullable endCursor
 * string.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse

data class ZigzinCategorizedDataResponse(
    val uiItemList: List<UxComponentResponse>,
    val hasNext: Boolean?,
    val endCursor: String?
)
