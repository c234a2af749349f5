/*
 * Models the store quick menu in the search form as a group with an optional header and a list of
 * menu items. Each item adapts a domain quick-menu entry to QuickMenuItem, replacing a missing
 * image or title with an empty placeholder so neither is null. Items are never shown as active,
 * since nothing changes their selection.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxSearchFormStoreQuickMenu
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import app.ui.QuickMenuItem
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import app.ui.QuickMenuItem as SelectableItem

data class UxSearchFormStoreQuickMenuUIModel(
    val searchContentHeader: HeaderElement?,
    val menuItemList: List<SearchQuickMenuItemUIModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {
    override val layoutId: Int = R.layout.view_ux_search_form_store_quick_menu

    data class SearchQuickMenuItemUIModel(
        val data: UxSearchFormStoreQuickMenu.UxSearchFormStoreQuickMenuItem,
        val position: Int,
        val ubl: UxUbl?,
    ) : StringResourceItem(R.layout.view_ux_search_form_store_quick_menu_item), QuickMenuItem, ItemDiffCallback.DiffItem {
        /**
         * Nothing ever sets this, so isActive stays false; as a body property it is also outside
         * data class equality.
         */
        private var selected: Boolean = false
        override val image: ImageFoundation = data.imageUrl ?: ImageFoundation("")
        override val text: TextElement = data.title ?: TextElement("")

        // Selection is not tracked for quick menu items.
        override fun withEnabled(selected: Boolean): SelectableItem {
            return this
        }

        override val isActive: Boolean
            get() = selected

        override fun isSameItem(other: SelectableItem): Boolean {
            // Items match by the id of their domain data; when other is not a
            // SearchQuickMenuItemUIModel, the right-hand side is null.
            return data.id == (other as? SearchQuickMenuItemUIModel)?.data?.id
        }

        /**
         * Data class equality covers data, position and ubl, so the same entry at a shifted
         * position counts as changed content.
         */
        override fun hasSameContent(other: SelectableItem): Boolean {
            return this == other
        }
    }
}
