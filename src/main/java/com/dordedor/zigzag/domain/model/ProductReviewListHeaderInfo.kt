/*
 * Wraps an external review tab and derives two flags from it. Both read the tab's isExposed, so
 * they always match.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ProductReviewListHeaderInfo(
    val externalProductReviewTab: ExternalProductReviewTab
) {
    val isPriorExposedExternalReview: Boolean
        get() = externalProductReviewTab.isExposed
    val isVisibleExternalReview: Boolean
        get() = externalProductReviewTab.isExposed
}
