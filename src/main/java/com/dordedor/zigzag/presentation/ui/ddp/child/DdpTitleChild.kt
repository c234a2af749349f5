/*
 * Describes a title row inside a DDP component, carrying a header model and using its layout as
 * the view type. It counts two rows as the same item only when both the component id and the
 * header element match.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.HeaderUiModel
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DdpTitleChild(
    componentType: DDPComponentType,
    componentId: String,
    componentPosition: Int,
    val title12: HeaderUiModel
) : BaseDDPComponentItem(componentType, componentId, componentPosition) {
    override val viewType: Int =
        R.layout.ddp_title_child

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return (other as? DdpTitleChild)?.let {
            // Any other item type falls back to the base identity check.
            componentId == it.componentId && title12.element == it.title12.element
        } ?: super.areItemsTheSame(other)
    }
}
