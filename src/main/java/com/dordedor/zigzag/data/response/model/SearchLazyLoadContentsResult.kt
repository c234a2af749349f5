/*
 * Wraps the UI component responses for lazily loaded search contents.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse

data class SearchLazyLoadContentsResult(
    val uiItemList: List<UxComponentResponse>
)
