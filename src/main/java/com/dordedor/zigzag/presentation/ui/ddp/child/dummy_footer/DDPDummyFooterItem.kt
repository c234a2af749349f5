/*
 * A list model for the dummy footer that carries the height the footer view should exclude and
 * uses the ddp_child_dummy_footer layout.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.dummy_footer

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DDPDummyFooterItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    val excludeHeight: Int
) : BaseDDPComponentItem(componentType, componentId, index) {

    override val viewType: Int = R.layout.ddp_child_dummy_footer

    override fun areItemsTheSame(other: DiffItem): Boolean {
        // A base component item matches only when its id matches and it is exactly this class, so
        // another component type with the same id counts as a different item.
        if (other is BaseDDPComponentItem) {
            val isSameId: Boolean = componentId == other.componentId
            val isSameClass: Boolean = DDPDummyFooterItem::class.java == other::class.java
            return (isSameId && isSameClass)
        }

        // Anything that is not a base component item falls back to the inherited rule.
        return super.areItemsTheSame(other)
    }
}
