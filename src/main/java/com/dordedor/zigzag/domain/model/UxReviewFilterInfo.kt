/*
 * Holds which review filters exist and their state; every field has a default, so an empty
 * instance means no filters, and two derived flags summarise it.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UxReviewFilterInfo(
    val customFilterExists: Boolean = false,

    val myCustomFilterExists: Boolean = false,
    val myCustomFilterChecked: Boolean = false,
    val customFilter: UxReviewCustomFilterInfo? = null,

    val productOptionFilter: UxReviewProductOptionFilterInfo? = null,

    val productGroupFilter: UxReviewProductGroupFilter? = null
) {
    /**
     * Is true only when the option filter is present and its componentList is non-empty; a null
     * filter or null list gives false.
     */
    val hasProductOptionFilter: Boolean
        get() = productOptionFilter?.componentList?.isNotEmpty() ?: false
    /**
     * Ignores myCustomFilterExists and productGroupFilter: customFilterExists false with an empty
     * option list gives false.
     */
    val hasFilter: Boolean
        get() = customFilterExists || hasProductOptionFilter
}
