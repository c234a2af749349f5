/*
 * Carries one page of components, split into top and main lists, with paging fields; every
 * property is nullable and defaults to null, so callers must handle absent values.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.domain.model.ReSearch

data class UxPageInfoResponse(
    val hasNext: Boolean? = null,
    val pageName: String? = null,
    val endCursor: String? = null,
    val type: String? = null,
    val reSearch: ReSearch? = null,
    val uiItemList: List<UxComponentResponse>? = null,
    val topItemList: List<UxComponentResponse>? = null,
)
