/*
 * Review-create-info query carrying an orderItemNumber, depending on the banner, account and
 * notification fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

/**
 * As a data class, two instances with equal orderItemNumber compare equal.
 */
data class GetReviewOrderItem(val orderItemNumber: String) : GraphResGraphQueries(R.string.query_product_review_create_info) {
    override val dependencies: Set<GraphElements> get() {
        // UserAccountBodyFragment is reached through its INSTANCE field, unlike the other objects.
        return setOf(ReviewBannerFragment, UserAccountBodyFragment.INSTANCE, ProductReviewCreateNotificationFragment)
    }
}
