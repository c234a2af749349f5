/*
 * Holds a section header, its item models and a tracking group id.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.epick_group

import com.dordedor.zigzag.presentation.model.HeaderUiModel

data class PDPEpickGroupUIModel(
    val titleUIModel: HeaderUiModel,
    val itemList: List<PDPEpickGroupItemUIModel>,
    val trackingGroupId: String
)
