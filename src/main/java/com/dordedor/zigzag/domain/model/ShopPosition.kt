/*
 * A pair of from/to indices, checked against a list size for validity.
 */
package com.dordedor.zigzag.domain.model

data class ShopPosition(val from: Int, val to: Int) {
    /**
     * isInvalid returns true for out-of-range indices or a no-op move; with size 3, (0, 2) is
     * valid, while (1, 1) and (0, 3) are invalid.
     */
    fun isInvalid(size: Int) =
        from < 0 || from >= size || to < 0 || to >= size || from == to
}
