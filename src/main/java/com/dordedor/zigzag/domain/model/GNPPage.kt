/*
 * Holds a page title, optional quick menu and shortcut lists, and a required item list.
 */
package com.dordedor.zigzag.domain.model

data class GNPPage(
    val title: String,
    val quickMenuItemList: List<GNPQuickMenuItem>?,
    val categoryList: List<ShortcutItem>?,
    val itemList: List<GNPItem>
) {
    data class ShortcutItem(
        val name: String,
        val displayId: String
    )
}
