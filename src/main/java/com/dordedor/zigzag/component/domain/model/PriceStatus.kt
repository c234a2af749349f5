/*
 * Encodes price sentinel values as negative integers and classifies a raw price against them.
 */
package com.dordedor.zigzag.component.domain.model

import kotlin.jvm.JvmStatic

enum class PriceStatus constructor(val value: Int) {
    SOLD_OUT(-1),
    ERROR(-2);

    companion object {
        @JvmStatic
        fun isAvailable(price: Int): Boolean {
            // Zero and both sentinels count as unavailable, so 1500 passes while 0 and -1 fail.
            return price > 0
        }

        @JvmStatic
        fun isError(price: Int): Boolean {
            return price == ERROR.value
        }

        @JvmStatic
        fun isSoldOut(price: Int): Boolean {
            return price == SOLD_OUT.value
        }
    }
}
