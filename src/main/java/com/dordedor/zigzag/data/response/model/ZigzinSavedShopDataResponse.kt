/*
 * Has the same component list, nullable hasNext and nullable endCursor as the categorized model,
 * plus a nullable storeHomeTheme string.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse

data class ZigzinSavedShopDataResponse(
    val uiItemList: List<UxComponentResponse>,
    val hasNext: Boolean?,
    val endCursor: String?,
    val storeHomeTheme: String?
)
