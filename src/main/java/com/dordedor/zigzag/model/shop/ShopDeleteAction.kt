/*
 * Gives a delete behavior for a shop, each with an integer code.
 */
package com.dordedor.zigzag.model.shop

enum class ShopDeleteAction(val value: Int) {
    NONE(0),
    POPUP(1),
    FORCED_REMOVE(2);

    companion object {
        /**
         * Codes that match no constant fall back to NONE.
         */
        @JvmStatic
        fun fromInt(value: Int) = values().find { it.value == value } ?: NONE
    }
}
