package com.dordedor.zigzag.presentation.ui.shop_tag

/**
 * The rows of the shop tag list (ShopTagListActivity).
 */
sealed class ShopTagListItems {

    /**
     * One tag with the number of shops carrying it. isEdit shows the selection box, isSelected
     * whether it is checked; tap names what a click on the row does.
     */
    data class ShopTagItem(
        val tagName: String,
        val count: Int,
        val isEdit: Boolean = false,
        val isSelected: Boolean = false,
        val tap: TapAction = TapAction.TagTap,
    ) : ShopTagListItems() {
        enum class TapAction { TagTap }
    }
}
