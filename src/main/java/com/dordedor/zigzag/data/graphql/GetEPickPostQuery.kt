/*
 * Wraps a post ID for a post query kept in a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * 에잇픽 포스트 쿼리
 */
data class GetEPickPostQuery(
    val postId: String,
) : GraphResGraphQueries(
    resId = R.string.query_get_epick_post,
) {
    /**
     * Rebuilt on each read.
     */
    override val dependencies: Set<ProductCardFragment>
        get() = setOf(ProductCardFragment.INSTANCE)
}
