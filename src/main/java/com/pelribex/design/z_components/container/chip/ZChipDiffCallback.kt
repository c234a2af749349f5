package com.pelribex.design.z_components.container.chip

import androidx.recyclerview.widget.DiffUtil
import com.pelribex.design.z_components.button.chip.ChipStyle

class ZChipDiffCallback() :
    DiffUtil.ItemCallback<ChipStyle>() {
    override fun areContentsTheSame(oldItem: ChipStyle, newItem: ChipStyle): Boolean {
        // Only these five fields are compared; a change limited to colours or icons does not
        // trigger a rebind.
        return (oldItem.text == newItem.text &&
                oldItem.contentDescription == newItem.contentDescription &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.isCheckable == newItem.isCheckable &&
                oldItem.secondaryText == newItem.secondaryText)
    }
    override fun areItemsTheSame(oldItem: ChipStyle, newItem: ChipStyle): Boolean {
        // Items are matched by id, so ids are expected to be unique within a list.
        return oldItem.id == newItem.id
    }
}
