/*
 * Wraps a single abuse-report input for an external product review, so data class equality
 * compares only that input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ReportExternalProductReviewAbuseInput

data class ReportExternalProductReviewAbuse(
    val input: ReportExternalProductReviewAbuseInput
) : GraphResGraphQueries(R.string.mutation_report_external_product_review_abuse)
