/*
 * Describes a component with optional main and sub titles around a required list of sorting filter
 * items, tagged with its item type.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxTextResponse

data class UxTextAndSortingResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse? = null,
    val textSortingItemList: List<UxItemFilterResponse>,
    val subTitle: UxTextResponse? = null,
) : UxComponentResponse
