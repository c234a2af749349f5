/*
 * Tracks cursor paging for the review list as a phase machine: reset picks the start phase,
 * updateWith stores each page result and advances the phase once a page has no next, and
 * isLoadable says whether to request more.
 */
package com.dordedor.zigzag.presentation.ui.review.list

data class PagingState(
    var hasNext : Boolean = false,
    var endCursor: String? = null,
    var hasMyBodyReviews: Boolean? = null,
    var phase: ReviewSortType = ReviewSortType.NONE
) {

    /**
     * Only NONE depends on hasNext; both body phases stay loadable because running out of pages
     * moves them on, and COMPLETE stops loading.
     */
    fun isLoadable() = when(phase) {
        ReviewSortType.NONE -> {
            hasNext
        }
        ReviewSortType.MY_BODY_ONLY -> {
            true
        }
        ReviewSortType.SIMILAR_BODY_ONLY -> {
            true
        }
        ReviewSortType.COMPLETE -> {
            false
        }
    }

    fun isSimilarBodyOnly() = phase == ReviewSortType.SIMILAR_BODY_ONLY

    fun reset(withMyBodyPhase: Boolean) {
        hasNext = false
        endCursor = null
        phase = if (withMyBodyPhase) ReviewSortType.MY_BODY_ONLY
        else ReviewSortType.NONE
    }

    fun updateWith(hasNext: Boolean, endCursor: String?, hasMyBodyReviews: Boolean?) {
        this.hasNext = hasNext
        this.endCursor = endCursor
        this.hasMyBodyReviews = hasMyBodyReviews

        when(phase) {
            ReviewSortType.MY_BODY_ONLY -> {
                if (!hasNext) {
                    // The cursor is dropped so the similar-body phase starts from its first page.
                    this.endCursor = null
                    this.phase = ReviewSortType.SIMILAR_BODY_ONLY
                }
            }

            ReviewSortType.SIMILAR_BODY_ONLY -> {
                if (!hasNext) {
                    this.phase = ReviewSortType.COMPLETE
                }
            }
            ReviewSortType.COMPLETE, ReviewSortType.NONE -> {}
        }
    }
}
