/*
 * Wraps a review group overview, its tag summaries and an optional recommendation. Its getters
 * read the overview's internal, external or total stats each time they are called and store
 * nothing.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewGroupSummary(
    val overview: UxReviewGroupOverview,
    val tagSummaryList: List<UxReviewProductTagSummary>,
    val recommendation: UxReviewProductRecommendation?,
) : Parcelable {
    /**
     * Counts internal reviews only, while allCountExternalIncluded and reviewCount both return the
     * total count.
     */
    val allCount: Int get() = overview.aggregate.internal.count

    val allCountExternalIncluded: Int get() = overview.aggregate.total.count

    val reviewCount: Int get() = overview.aggregate.total.count

    val displayReviewCount: String get() = overview.aggregate.total.displayCount

    val reviewScore: Float get() = overview.aggregate.total.averageRating

    val ratingsAverage: Float get() = overview.aggregate.internal.averageRating

    val ratingsAverageExternalIncluded: Float get() = overview.aggregate.total.averageRating

    /**
     * False when the external count is zero or negative.
     */
    val hasExternalReview: Boolean get() = overview.aggregate.external.count > 0

    val externalReviewCount: Int get() = overview.aggregate.external.count
}
