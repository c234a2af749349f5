/*
 * Describes a header row from a nullable HeaderElement with an optional click handler, and exposes
 * a fixed text style and a diff rule keyed on id and header text.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import org.koin.core.component.KoinComponent

class DDPHeaderChildItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    val header: HeaderElement?,
    val onClick: (() -> Unit)? = null,
) : BaseDDPComponentItem(componentType, componentId, index), KoinComponent {

    @get:LayoutRes
    override val viewType: Int
        get() = R.layout.ddp_header_child

    /**
     * Always returns the 14 semi-bold body style resource, whatever the header holds.
     */
    val textStyle: Int
        get() = R.style.Body_14_SemiBold

    override fun areItemsTheSame(other: BindingDiffUtil.DiffItem): Boolean {
        return if (other is DDPHeaderChildItem) {
            // Both componentId and line1 must match, and a null header on both sides matches on id
            // alone; other item types fall back to the base rule.
            componentId == other.componentId && header?.line1 == other?.header?.line1
        } else {
            super.areItemsTheSame(other)
        }
    }
}
