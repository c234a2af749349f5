/*
 * Holds optional button title and description text; either may be null.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewCreateUiInfo(
    val buttonTitle: String?,
    val description: String?,
)
