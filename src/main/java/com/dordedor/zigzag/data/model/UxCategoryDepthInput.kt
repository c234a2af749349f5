/*
 * Pairs a depth with a category id, buildable from a map entry.
 */
package com.dordedor.zigzag.data.model

data class UxCategoryDepthInput(
    val depth: Int,
    val categoryId: Int,
) {
    companion object {
        /**
         * The entry key becomes depth and the value becomes category id, so an entry 2 to 15 gives
         * depth 2 and category 15.
         */
        fun from(domainEntry: Map.Entry<Int, Int>): UxCategoryDepthInput {
            return UxCategoryDepthInput(domainEntry.key, domainEntry.value)
        }
    }
}
