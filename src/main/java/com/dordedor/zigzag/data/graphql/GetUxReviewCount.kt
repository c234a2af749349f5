/*
 * Review count query taking a UxReviewListInput, bound to its resource, with no dependencies
 * override.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewListInput

data class GetUxReviewCount(
    val input: UxReviewListInput
) : GraphResGraphQueries(
    R.string.query_get_ux_review_count
)
