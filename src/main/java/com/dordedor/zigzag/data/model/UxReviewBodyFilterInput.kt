/*
 * Holds body-filter flags and chosen options; only hasMyBodyReviews can be omitted, defaulting to
 * null.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.UxReviewOptionInput

data class UxReviewBodyFilterInput(
    val hasMyBodyReviews: Boolean? = null,
    val myBodyFilterChecked: Boolean,
    val similarBodyFilterChecked: Boolean,
    val optionList: List<UxReviewOptionInput>
)
