/*
 * Describes one shop menu tab parsed by Gson, with its raw type string mapped to a known menu kind
 * on demand.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class ShopUxMenuTab(
    val name: String,
    val itemCount: Int?,
    @SerializedName("new_item_exists")
    val hasNew: Boolean?,
    val type: String
) {
    /**
     * Computed on every read with a case-sensitive enum lookup, so "STYLE" gives STYLE while
     * "style" or any unknown value gives null.
     */
    val menuType: MenuType? get() = this.type?.let {
        try {
            MenuType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    enum class MenuType {
        PRODUCT, STYLE, INFO
    }
}
