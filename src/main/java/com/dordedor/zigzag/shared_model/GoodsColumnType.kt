/*
 * Enumerates grid layouts of two, three or four columns, where columnCount is the ordinal plus
 * two.
 */
package com.dordedor.zigzag.shared_model

enum class GoodsColumnType {
    Columns2, Columns3, Columns4;

    fun columnCount() = ordinal + 2

    companion object {
        /**
         * Out-of-range ordinals such as -1 or 7 fall back to Columns3.
         */
        fun valueOf(ordinal: Int) = when(ordinal) {
            0 -> Columns2
            1 -> Columns3
            2 -> Columns4
            else -> Columns3
        }
    }
}
