/*
 * Holds the search result toolbar response and builds the domain toolbar from it. Its titles are
 * converted to text elements, while the sorting and column shifting lists are handed over as they
 * are.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.ColumnShiftingButton
import com.dordedor.zigzag.domain.model.SearchSorting
import com.dordedor.zigzag.domain.model.UxSearchResultToolbar
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * mainTitle is required; subTitle and both lists may be null.
 */
data class UxSearchResultToolbarResponse(
    override val type: UxItemType,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val sortingList: List<SearchSorting>?,
    val columnShiftingButtonList: List<ColumnShiftingButton>?,
) : UxComponentResponse {
    /**
     * The safe call on subTitle turns a missing subtitle into null instead of a converted element.
     * sortingList is renamed sortingItemList, and type is dropped.
     */
    fun toDomain(): UxSearchResultToolbar {
        return UxSearchResultToolbar(
            mainTitle = mainTitle.uxCommonTextToTextElement(),
            subTitle = subTitle?.uxCommonTextToTextElement(),
            sortingItemList = sortingList,
            columnShiftingButtonList = columnShiftingButtonList,
        )
    }
}
