package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/*
* 필터, 정렬 Item
* domain module의 Filter 사용
*/
data class UxSelectionAndSorting(
    val fixed: Boolean,
    val selectionItems: List<Filter>,
    val sortingItems: List<Filter>,
    val style: UxSelectionAndSortingStyle = UxSelectionAndSortingStyle.TEXT,
    val updateText: UxCommonText?,
    val updateTooltip: UxOneOffNotificationInfo?,
    val selectionBottomSheetStyle: UxSelectionBottomSheetStyle = UxSelectionBottomSheetStyle.COMPACT
) :
    UxItem
