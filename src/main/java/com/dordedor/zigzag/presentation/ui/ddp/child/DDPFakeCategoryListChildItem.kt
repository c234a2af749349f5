/*
 * Stands in for a category list row and is sized to the large tab height by default. Its diff
 * identity is shared with a real CategoryListChild that has the same componentId, so one can
 * replace the other in place instead of being removed and inserted.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.LayoutRes
import androidx.annotation.Px
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.util.DesignComponentUtils

class DDPFakeCategoryListChildItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    @Px val height: Int = DesignComponentUtils.resourceProvider.getDimensionPixelSize(R.dimen.z_tab_large_height)
) : BaseDDPComponentItem(componentType, componentId, index) {

    @get:LayoutRes
    override val viewType: Int = R.layout.ddp_fake_category_list_child

    override fun areItemsTheSame(other: BindingDiffUtil.DiffItem): Boolean {
        return if (other is BaseDDPComponentItem) {
            // Either this exact class or CategoryListChild counts as the same row when the ids
            // agree, and any other class does not.
            componentId == other.componentId && (DDPFakeCategoryListChildItem::class.java == other::class.java || other::class.java == CategoryListChild::class.java)
        } else {
            super.areItemsTheSame(other)
        }
    }
}
