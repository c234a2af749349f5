/*
 * Groups the quick menu's item list with an optional banner; either may be null.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu

import com.dordedor.zigzag.domain.model.GNPQuickMenuBanner

data class GnpQuickMenuUiModel(
    /**
     * 퀵메뉴 리스트
     */
    val quickMenuList: List<GnpQuickMenuItemUiModel>?,
    val banner: GNPQuickMenuBanner?,
)
