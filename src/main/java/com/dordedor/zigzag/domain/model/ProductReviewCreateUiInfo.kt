/*
 * Holds optional button title and description text for review creation.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewCreateUiInfo(val buttonTitle: String?, val description: String?)
