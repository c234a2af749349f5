/*
 * Models a response component that carries check-button filter items and sorting filter items,
 * both typed as UxItemFilterResponse.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.ColumnShiftingButton

/**
 * Only the column-shifting button list is nullable.
 */
data class UxCheckButtonAndSortingResponse(
    override val type: UxItemType,
    val checkButtonItemList: List<UxItemFilterResponse>,
    val sortingItemList: List<UxItemFilterResponse>,
    val columnShiftingButtonList: List<ColumnShiftingButton>?,
) : UxComponentResponse
