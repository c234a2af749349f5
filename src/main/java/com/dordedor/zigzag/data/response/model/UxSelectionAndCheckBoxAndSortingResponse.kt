/*
 * Carries one selection-and-sorting UX component's data, with optional check buttons, as an
 * immutable value implementing UxComponentResponse.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSelectionAndSortingStyle
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.domain.model.UxSortingStyle
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Only type, selectionItemList and sortingItemList must be given, and every other field defaults
 * to null. checkButtonItemList and uxSortingStyle are the fields this adds beyond
 * UxSelectionAndSortingResponse.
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
    val uxSortingStyle: UxSortingStyle? = null,
) : UxComponentResponse
