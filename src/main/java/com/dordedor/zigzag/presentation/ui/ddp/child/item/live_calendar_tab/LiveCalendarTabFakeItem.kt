/*
 * A list item with a fixed layout that passes its position to the base item as spanCount. It also
 * counts a CategoryListChild with the same componentId as the same item. That lets diffing update
 * one into the other without a removal and insertion.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild

class LiveCalendarTabFakeItem(
    componentType: DDPComponentType,
    componentId: String,
    position: Int,
) : BaseDDPComponentItem(
    componentType = componentType,
    componentId = componentId,
    spanCount = position,
) {
    /**
     * A match needs an equal componentId plus either the same class or another item that is a
     * CategoryListChild; items of other kinds fall back to the base rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is BaseDDPComponentItem) {
            componentId == other.componentId && (
                this::class.java == other::class.java ||
                    other::class.java == CategoryListChild::class.java
                )
        } else {
            super.areItemsTheSame(other)
        }
    }

    override val viewType: Int = R.layout.ddp_item_live_calendar_tab_fake
}
