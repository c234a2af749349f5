/*
 * Models the two kinds of row in a category group. A category entry carries an icon category,
 * optional logging data and a click action. An expand row carries only a click action, and each
 * kind passes its own layout resource to the base item.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPIconCategory
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

sealed class CategoryGroupItem(
    val layoutResId: Int
) : StringResourceItem(layoutResId), ItemDiffCallback.DiffItem {

    data class CategoryItemUIModel(
        override val iconCategoryItem: DDPIconCategory,
        override val logObject: LogObject?,
        override val logExtraData: HashMap<LogExtraKey, Any>?,
        override val onClick: () -> Unit
    ) : CategoryGroupItem(R.layout.ddp_component_category_group_item), CategoryGroupItem2 {

        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
            // Rows match only by icon key, so an entry whose logging data or click lambda changed
            // is still treated as the same row; against an expand row the cast yields null and the
            // key is compared with null.
            return iconCategoryItem.key == (other as? CategoryItemUIModel)?.iconCategoryItem?.key
        }
    }

    data class ExpandUIModel(
        val onClick: () -> Unit
    ) : CategoryGroupItem(R.layout.ddp_component_category_group_expand_item)
}
