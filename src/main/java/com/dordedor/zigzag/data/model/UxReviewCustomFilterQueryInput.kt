/*
 * Holds a product id, a custom-filter flag and options; every field must be supplied.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.UxReviewOptionInput

data class UxReviewCustomFilterQueryInput(
    val productId: String,
    val myCustomFilterChecked: Boolean,
    val optionList: List<UxReviewOptionInput>
)
