/*
 * Wraps one RenewQuickProductReviewInput and hands GraphResGraphQueries the
 * renew-quick-product-review mutation string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.RenewQuickProductReviewInput

data class RenewQuickProductReview(
    val input: RenewQuickProductReviewInput,
) : GraphResGraphQueries(R.string.mutation_renew_quick_product_review)
