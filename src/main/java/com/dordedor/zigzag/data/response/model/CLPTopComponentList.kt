/*
 * Pairs one category-list UxComponentResponse with a list of further UI item components.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse

data class CLPTopComponentList(
    val categoryList: UxComponentResponse,
    val uiItemList: List<UxComponentResponse>,
)
