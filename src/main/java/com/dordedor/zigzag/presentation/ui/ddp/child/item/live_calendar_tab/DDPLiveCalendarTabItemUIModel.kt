/*
 * Describes one cell of a live calendar tab row: its colors, day and date text, column count,
 * disabled and selected flags, and a tap callback. The list diff counts two cells as the same item
 * when their day titles match. Screen readers read the day title, or an empty string when it is
 * missing.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel

data class DDPLiveCalendarTabItemUiModel(
    val tabGroupId: String,
    val selectedBgColor: ColorFoundation,
    val dayTitle: TextElement?,
    val dateTitle: TextElement?,
    val columnCount: Float,
    val isDisabled: Boolean = false,
    val isSelected: Boolean = false,
    val onTapped: (DDPLiveCalendarTabItemUiModel) -> Unit
) : BaseBindingModel(R.layout.ddp_item_live_calendar_tab_item), ItemDiffCallback.DiffItem, ScreenReadable {

    /**
     * Identity depends only on dayTitle. Two cells with equal day titles, or with both titles
     * null, count as the same item even if their tabGroupIds differ.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is DDPLiveCalendarTabItemUiModel -> dayTitle == other.dayTitle
            else -> super.areItemsTheSame(other)
        }
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean = super.areContentsTheSame(other)

	override val contentDescription: String
		get() = dayTitle?.text?.value.orEmpty()
}
