/*
 * Data holder for a UX component that carries selection, sorting and check-button item lists, with
 * optional style, fix flag, update text and tooltip info. It fulfils UxComponentResponse through
 * its type field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.model.UxSelectionAndSortingStyle
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle

/**
 * Every field but type and the two required lists defaults to null, so callers may leave them out
 * when constructing it.
 */
data class UxSelectionAndCheckBoxAndSortingResponse(
    override val type: UxItemType,
    val fixed: Boolean? = null,
    val checkButtonItemList: List<UxItemFilterResponse>? = null,
    val selectionBottomSheetStyle: UxSelectionBottomSheetStyle? = null,
    val selectionItemList: List<UxItemFilterResponse>,
    val sortingItemList: List<UxItemFilterResponse>,
    val updateText: UxCommonText? = null,
    val updateTooltipInfo: UxOneOffNotificationInfoResponse? = null,
    val uxSelectionSortingStyle: UxSelectionAndSortingStyle? = null,
) : UxComponentResponse
