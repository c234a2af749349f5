/*
 * Carries a review's liked state after a toggle, plus an optional UxUbl value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class ToggleReviewLikeButtonResult(
    val liked: Boolean,
    val ubl: UxUbl?,
)
