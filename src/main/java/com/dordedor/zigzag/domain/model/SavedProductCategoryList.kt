/*
 * Carries a nullable list of saved-product categories, a flag for whether the limit is exceeded,
 * and the limit count.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.paris.element.TextElement

@StabilityInferred(parameters = 0)
data class SavedProductCategoryList(
    val categoryList: List<SavedProductCategoryInfo>?,
    val isExceeded: Boolean,
    val limitCount: Int
) {
    /**
     * Each entry holds the same key and id as SavedProductCategory, plus a TextElement title.
     */
    @StabilityInferred(parameters = 0)
    data class SavedProductCategoryInfo(
        val categoryId: String,
        val key: String,
        val title: TextElement
    )
}
