/*
 * Negative codes mark sold-out (-1) and error (-2) prices; isAvailable needs a price above zero,
 * so 0 matches none of the three helpers.
 */
package com.dordedor.zigzag.domain.model

enum class PriceStatus(val value: Int) {
    SOLD_OUT(-1),
    ERROR(-2);

    companion object {
        @JvmStatic
        fun isError(price: Int) = price == ERROR.value
        @JvmStatic
        fun isSoldOut(price: Int) = price == SOLD_OUT.value
        @JvmStatic
        fun isAvailable(price: Int) = price > 0
    }
}
