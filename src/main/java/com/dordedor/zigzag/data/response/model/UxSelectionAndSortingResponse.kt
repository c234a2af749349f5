/*
 * Carries one selection-and-sorting UX component's data as an immutable value implementing
 * UxComponentResponse.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSelectionAndSortingStyle
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Both item lists are required and non-null but may be empty. fixed, both styles, updateText and
 * updateTooltipInfo default to null when not given.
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
