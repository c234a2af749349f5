/*
 * Declares the review list query paged by a limit and a skip count.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetProductReviewDisplayLimitedList(
    val limitCount: Int,
    val skipCount: Int
) : GraphResGraphQueries(R.string.query_product_review_display_limited_list)
