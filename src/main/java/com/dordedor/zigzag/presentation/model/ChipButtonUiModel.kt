/*
 * Describes one chip button as a list item: its text, plus an optional background colour, landing
 * URL and logging data, all bound to a fixed chip layout. It overrides no DiffItem method, so
 * diffing uses inherited behaviour.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.TextUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

@StabilityInferred(parameters = 0)
data class ChipButtonUiModel(
    val text: TextUIModel,
    val backgroundColor: ColorFoundation?,
    val landingUrl: String?,
    val ubl: UxUbl?,
) : BaseBindingModel(
    R.layout.view_ux_item_chip_button
), ItemDiffCallback.DiffItem
