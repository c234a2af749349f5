/*
 * Groups the chip UI models for one chip list with the id used for their impression tracking.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.color_chip

import com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel

data class PDPColorChipGroupUIModel(
    val trackingGroupId: String,
    val colorChipUIModelList: List<ColorChipUiModel>
)
