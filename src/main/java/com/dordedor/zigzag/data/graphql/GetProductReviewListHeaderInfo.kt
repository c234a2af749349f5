/*
 * Declares a query by string resource id that takes only a productId and overrides no
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class GetProductReviewListHeaderInfo(
    val productId: String
) : GraphResGraphQueries(R.string.query_product_review_list_header_info)
