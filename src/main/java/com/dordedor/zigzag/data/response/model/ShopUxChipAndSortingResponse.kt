/*
 * Turns a chip-and-sorting component response into the domain UxChipAndSorting. The response
 * carries optional titles, a total count, filter chips, sorting options and an optional list of
 * column-shifting buttons.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.domain.model.ColumnShiftingButton
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxChipAndSorting
import com.dordedor.zigzag.domain.model.UxFilterChip

data class ShopUxChipAndSortingResponse(
    override val type: ShopUxComponentType,
    val mainTitle: UxText?,
    val subTitle: UxText?,
    val totalCount: Int,
    val filterChipItemList: List<UxFilterChip>,
    val sortingItemList: List<Filter>,
    val columnShiftingButtonList: List<ColumnShiftingButton>?,
) : ShopUxComponentResponse {
    /**
     * Passes fields by position in declaration order and leaves out type. If mainTitle and
     * subTitle, both UxText, were swapped in the constructor, the code would still compile but the
     * titles would be exchanged.
     */
    override fun toDomain(): UxChipAndSorting {
        return UxChipAndSorting(
            mainTitle,
            subTitle,
            totalCount,
            filterChipItemList,
            sortingItemList,
            columnShiftingButtonList
        )
    }
}
