/*
 * Carries one product's filter selection: the checked flag plus custom and product option lists,
 * with isTotalProduct nullable but defaulting to true.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UxReviewFilterInfoInput(
    val productId: String,
    val myCustomFilterChecked: Boolean,
    val customFilterOptionList: List<UxReviewOptionInput>,
    val productOptionList: List<UxReviewOptionInput>,
    val isTotalProduct: Boolean? = true
)
