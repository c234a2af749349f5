package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.UxSearchResultCategoryFilterTab
import com.dordedor.zigzag.domain.model.UxSearchResultCategoryFilterTabItem
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

data class UxSearchResultCategoryFilterTabResponse(
    override val type: UxItemType,
    val itemList: List<UxSearchResultCategoryFilterTabItemResponse>,
    val ubl: UxUbl?,
) : UxComponentResponse {

    /**
     * Uses the UxComponentResponse default; not being a constructor property, it is left out of
     * equals and copy.
     */
    override val position: Int? get() = super.position

    fun toDomain(): UxSearchResultCategoryFilterTab {
        return UxSearchResultCategoryFilterTab(
            itemList = itemList.map { item -> item.toDomain() },
            ubl = ubl,
        )
    }

    data class UxSearchResultCategoryFilterTabItemResponse(
        val categoryName: String,
        val selected: Boolean,
        @SerializedName("category_filter_input") val filterInput: SearchFilterValueInput?,
        val children: List<UxSearchResultCategoryFilterTabItemResponse>?,
        val ubl: UxUbl?,
    ) {
        fun toDomain(): UxSearchResultCategoryFilterTabItem {
            return UxSearchResultCategoryFilterTabItem(
                name = categoryName,
                selected = selected,
                filterInput = filterInput,
                children = children?.map { item -> item.toDomain() },
                ubl = ubl,
            )
        }
    }
}
