/*
 * Data holder for a UX component that carries selection and sorting item lists, with optional
 * style, fix flag, update text and tooltip info.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.model.UxSelectionAndSortingStyle
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle

/**
 * Its fields match UxSelectionAndCheckBoxAndSortingResponse, except that this type has no
 * checkButtonItemList; only type and the two lists are required.
 */
data class UxSelectionAndSortingResponse(
    override val type: UxItemType,
    val fixed: Boolean? = null,
    val selectionBottomSheetStyle: UxSelectionBottomSheetStyle? = null,
    val selectionItemList: List<UxItemFilterResponse>,
    val sortingItemList: List<UxItemFilterResponse>,
    val updateText: UxCommonText? = null,
    val updateTooltipInfo: UxOneOffNotificationInfoResponse? = null,
    val uxSelectionSortingStyle: UxSelectionAndSortingStyle? = null,
) : UxComponentResponse
