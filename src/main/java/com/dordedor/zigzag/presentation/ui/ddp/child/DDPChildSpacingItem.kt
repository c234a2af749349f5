/*
 * Represents a vertical gap row in a component list, with its height already given in pixels and
 * drawn through the spacing layout.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.LayoutRes
import androidx.annotation.Px
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DDPChildSpacingItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    @Px val spacing: Int,
) : BaseDDPComponentItem(componentType, componentId, index) {

    @get:LayoutRes
    override val viewType: Int get() = R.layout.ddp_child_spacing

    override fun areItemsTheSame(other: BindingDiffUtil.DiffItem): Boolean {
        return if (other is BaseDDPComponentItem) {
            // A match needs the same componentId and exactly this class, so a subclass or another
            // component type with an equal id counts as a different row; items that are not
            // components fall back to the base rule.
            componentId == other.componentId && DDPChildSpacingItem::class.java == other::class.java
        } else {
            super.areItemsTheSame(other)
        }
    }
}
