/*
 * Shop delete actions, each tied to an integer code, with NONE as the fallback.
 */
package com.dordedor.zigzag.domain.model

enum class ShopDeleteAction(val value: Int) {
    NONE(value = 0),
    POPUP(value = 1),
    FORCED_REMOVE(value = 2);

    companion object {
        /**
         * fromInt searches the constants in order; 2 gives FORCED_REMOVE, and 7 falls back to
         * NONE.
         */
        @JvmStatic
        fun fromInt(value: Int): ShopDeleteAction = values().find { it.value == value } ?: NONE
    }
}
