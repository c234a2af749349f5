/*
 * Holds the shop ID for a bookmark story coupon list query kept in a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

/**
 * Get Bookmark Story Coupon List
 *
 * @property shopId - shopId
 *
 */
data class GetBookmarkStoryCouponList(
    val shopId: String,
) : GraphResGraphQueries(R.string.query_get_bookmark_story_coupon_list) {

    /**
     * The set is typed as GraphElements and holds one fragment.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            BookmarkStoryCouponFragment.INSTANCE,
        )
}
