/*
 * Models every row the category bottom sheet can show as a sealed hierarchy, each case passing its
 * layout resource to BaseBindingModel. Containers wrap a list of child items, and the children are
 * CategoryBottomSheetItem cases too, so the same adapter renders both the outer sheet and each
 * nested list. Diff identity for the children comes from the category key.
 */
package com.dordedor.zigzag.presentation.ui.category_bottomsheet

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPIconCategory
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem2 as CategoryGroupItem
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

sealed class CategoryBottomSheetItem(
    val layoutRes: Int,
) : BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {
    /**
     * A single shared instance is used for every divider row.
     */
    object Divider : CategoryBottomSheetItem(R.layout.category_bottom_sheet_divider_item)

    /**
     * Its children are shown by the adapter in the five-column grid list.
     */
    data class CategoryGridItems(
        val gridCategoryList: List<GridItem>
    ) : CategoryBottomSheetItem(R.layout.category_bottom_sheet_grid_category_container) {
        /**
         * Implementing the aliased CategoryGroupItem interface lets this item bind into the shared
         * category group item layout.
         */
        data class GridItem(
            override val iconCategoryItem: DDPIconCategory,
            override val logObject: LogObject?,
            override val logExtraData: HashMap<LogExtraKey, Any>?,
            override val onClick: () -> Unit
        ) : CategoryBottomSheetItem(R.layout.ddp_component_category_group_item), CategoryGroupItem {
            /**
             * Items match by category key only. A Item with the same key never
             * matches, because the type check fails first.
             */
            override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
                (other is GridItem && iconCategoryItem.key == other.iconCategoryItem.key)
        }
    }

    /**
     * Its children are shown by the adapter in the horizontal top-category list.
     */
    data class CategoryItem(
        val topCategoryList: List<Item>
    ) : CategoryBottomSheetItem(R.layout.category_bottom_sheet_top_category_container) {
        /**
         * Because onClick is a constructor property, data-class equality between two Items also
         * compares their lambda objects.
         */
        data class Item(
            val iconCategoryItem: DDPIconCategory,
            val logObject: LogObject?,
            val logExtraData: HashMap<LogExtraKey, Any>?,
            val onClick: () -> Unit
        ) : CategoryBottomSheetItem(R.layout.category_bottom_sheet_top_category_item) {
            /**
             * Only another Item with the same key matches; a GridItem with that key does not.
             */
            override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
                (other is Item && iconCategoryItem.key == other.iconCategoryItem.key)
        }
    }
}
