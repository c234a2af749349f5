/*
 * Wraps one ReportProductReviewUserReplyInput and passes the report-user-reply mutation string
 * resource to GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ReportProductReviewUserReplyInput

data class ReportProductReviewUserReplyQuery(
    val input: ReportProductReviewUserReplyInput
) : GraphResGraphQueries(R.string.mutation_report_product_review_user_reply)
