/*
 * Wraps one ReportProductReviewAbuseInput with the product-review abuse-report mutation resource
 * given to the superclass.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ReportProductReviewAbuseInput

data class ReportProductReviewAbuse(
    val input: ReportProductReviewAbuseInput
) : GraphResGraphQueries(R.string.mutation_report_product_review_abuse)
