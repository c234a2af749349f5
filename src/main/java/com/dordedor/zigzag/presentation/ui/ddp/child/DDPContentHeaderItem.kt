/*
 * Holds a header row built from a nullable HeaderModel and an optional click handler, and tells
 * the diff when two such rows are the same.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import org.koin.core.component.KoinComponent

class DDPContentHeaderItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    val headerModel: HeaderModel?,
    val onClick: (() -> Unit)? = null,
) : BaseDDPComponentItem(componentType, componentId, index), KoinComponent {

    @get:LayoutRes
    override val viewType: Int
        get() = R.layout.ddp_content_header_child

    override fun areItemsTheSame(other: BindingDiffUtil.DiffItem): Boolean {
        if (other is DDPContentHeaderItem) {
            // Two content headers match when their componentIds agree and their line1 text is
            // equal; if the model or element is null on both sides, null equals null, so they
            // match on id alone.
            return componentId == other.componentId && headerModel?.element?.line1 == other.headerModel?.element?.line1
        }
        return super.areItemsTheSame(other)
    }
}
