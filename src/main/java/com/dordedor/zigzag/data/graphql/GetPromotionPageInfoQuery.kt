/*
 * Declares a promotion page query by string resource id, keyed by a pageId and a nullable
 * promotionUuid, with one fragment dependency.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class GetPromotionPageInfoQuery(
    val pageId: String,
    val promotionUuid: String?,
) : GraphResGraphQueries(R.string.query_promotion_page_info) {
    /**
     * The getter rebuilds this one-element set on every read.
     */
    override val dependencies: Set<UxHybridPromotionFragment> get() {
        return setOf(UxHybridPromotionFragment.INSTANCE)
    }
}
