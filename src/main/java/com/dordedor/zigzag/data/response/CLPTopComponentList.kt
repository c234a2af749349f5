/*
 * Holds one component under categoryList plus an ordered list of further UxComponentResponse
 * items.
 */
package com.dordedor.zigzag.data.response

data class CLPTopComponentList(
    val categoryList: UxComponentResponse,
    val uiItemList: List<UxComponentResponse>
)
