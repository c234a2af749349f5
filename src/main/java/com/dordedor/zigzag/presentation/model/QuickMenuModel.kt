/*
 * Models the search form's quick menu as an optional header plus an ordered list of items, each
 * wrapping one UxSearchFormQuickMenu.SearchFormQuickMenuItem with its position and log data. The
 * outer model binds to one layout, and each item binds to its own item layout. Items derive their
 * image and text from the wrapped data once, when constructed. A list differ tells items apart by
 * data.id and finds changes through data-class equality.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxSearchFormQuickMenu
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import app.ui.QuickMenuItem
import app.ui.QuickMenuItem as SelectableQuickMenuItem
import com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel as StoreQuickMenuModel

/**
 * 검색 폼 퀵 메뉴 UI 모델입니다.
 */
data class QuickMenuModel(
    val searchContentHeader: HeaderElement?,
    val menuItemList: List<QuickMenuItemModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, ComponentBindable {

    data class QuickMenuItemModel(
        val data: UxSearchFormQuickMenu.SearchFormQuickMenuItem,
        val position: Int,
        val ubl: UxUbl?
    ) : BaseBindingModel(R.layout.view_ux_search_form_quick_menu_item), QuickMenuItem, ItemDiffCallback.DiffItem {

        /**
         * Computed once at construction, and because it is a body property it is left out of
         * equals, hashCode and toString.
         */
        override val image: ImageFoundation = data.imageUrl.uxCommonImageToImageFoundation()

        override val text: TextElement = data.title.uxCommonTextToTextElement()

        private var selected: Boolean = false

        override fun withEnabled(enabled: Boolean): SelectableQuickMenuItem = this

        /**
         * An item of another type makes the right side null, so it matches only if this item's id
         * is also null.
         */
        override fun isSameItem(other: SelectableQuickMenuItem): Boolean =
            data.id == (other as? QuickMenuItemModel)?.data?.id

        override val isActive: Boolean get() = selected

        /**
         * Data-class equality compares only data, position and ubl, so the private selected flag
         * never affects the result.
         */
        override fun hasSameContent(other: SelectableQuickMenuItem): Boolean = this == other

        override fun toString(): String = "Item(data=$data, position=$position, ubl=$ubl)"
    }

    override val layoutId: Int = R.layout.view_ux_search_form_quick_menu

    override fun toString(): String =
        "UxSearchFormQuickMenuUIModel(searchContentHeader=$searchContentHeader, menuItemList=$menuItemList, logIndexProxy=$logIndexProxy)"
}
