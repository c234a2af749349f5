/*
 * Wraps a reviewable-info input for the order-item query resource and declares the ten fragments
 * that query relies on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment
import com.dordedor.zigzag.data.model.UxReviewableInfoInput
import com.pelribex.network.core.graphql.GraphElements

data class GetReviewWritingOrderItem(
    val input: UxReviewableInfoInput
) : GraphResGraphQueries(R.string.query_get_review_writing_order_item) {

    /**
     * Two entries come from the component package. UxIconTextBadgeComponentFragment is referenced
     * directly while the others use INSTANCE, and all must be GraphElements for setOf to
     * type-check. The set is rebuilt on each read.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxReviewCreateNotificationFragment.INSTANCE,
            UxReviewCreateUiInfoFragment.INSTANCE,
            UxReviewProductInfoFragment.INSTANCE,
            UxIconTextBadgeComponentFragment,
            UxReviewCategoryAttributeFragment.INSTANCE,
            UxOneOffNotificationInfoFragment.INSTANCE,
            UxReviewSellerEventSimpleBannerFragment.INSTANCE,
            UxReviewRewardRaffleFragment.INSTANCE,
            UserAccountBodyFragment.INSTANCE,
            UxReviewRewardDescriptionFragment.INSTANCE
        )
    }

}
