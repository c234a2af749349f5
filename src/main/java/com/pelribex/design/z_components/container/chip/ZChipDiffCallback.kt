/*
 * Tells ListAdapter which chips are the same entry, by compareId, and which need rebinding, by
 * text, subText, selection, disabled state and colorChipUrl. A change to any other style field
 * alone, such as strokeColor, triggers no rebind.
 */
package com.pelribex.design.z_components.container.chip

import androidx.recyclerview.widget.DiffUtil
import com.pelribex.design.z_components.button.chip.ChipStyle

class ZChipDiffCallback() :
    DiffUtil.ItemCallback<ChipStyle>() {
    override fun areContentsTheSame(oldItem: ChipStyle, newItem: ChipStyle): Boolean {
        return (oldItem.text == newItem.text &&
                oldItem.subText == newItem.subText &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.isDisabled == newItem.isDisabled &&
                oldItem.colorChipUrl == newItem.colorChipUrl)
    }
    override fun areItemsTheSame(oldItem: ChipStyle, newItem: ChipStyle): Boolean {
        // Items are matched by id, so ids are expected to be unique within a list.
        return oldItem.compareId == newItem.compareId
    }
}
