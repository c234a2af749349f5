package com.dordedor.zigzag.presentation.model

/**
 * The suggestion list of the shop tag editor (ShopTagEditActivity): a title per suggestion group,
 * then its tags, each marked when the shop already carries it.
 */
sealed class ShopTagSuggestion {

    sealed class Item : ShopTagSuggestion() {
        data class Title(val title: String) : Item()

        data class ShopTagSuggestionItem(val tag: String, val isSelect: Boolean) : Item()
    }
}
