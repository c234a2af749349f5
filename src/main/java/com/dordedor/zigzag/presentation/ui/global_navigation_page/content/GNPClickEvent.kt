/*
 * Represents the three kinds of click on the GNP screen, each wrapping the tapped UI model, so
 * handlers can branch with an exhaustive when.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.content

import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GridCategoryItem
import com.dordedor.zigzag.presentation.ui.global_navigation_page.shortcut.GnpShortcutUiModel
import gnp.GnpTabUiModel

/**
 * GNP 화면의 클릭 이벤트.
 */
sealed class GNPClickEvent {
    data class TabClick(val item: GnpTabUiModel) : GNPClickEvent()

    data class ShortcutClick(val item: GnpShortcutUiModel) : GNPClickEvent()

    data class SubCategoryClick(val item: GridCategoryItem) : GNPClickEvent()
}
