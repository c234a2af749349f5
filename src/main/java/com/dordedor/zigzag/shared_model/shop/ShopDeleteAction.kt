/*
 * Maps integer codes to delete actions; fromInt returns NONE for any unmatched code, such as 5.
 */
package com.dordedor.zigzag.shared_model.shop

enum class ShopDeleteAction(val value: Int) {
    NONE(0),
    POPUP(1),
    FORCED_REMOVE(2);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): ShopDeleteAction = values().find { it.value == value } ?: NONE
    }
}
