/*
 * Carries withExpired, endCursor and limit with a string resource id passed to
 * GraphResGraphQueries, and depends only on StoryFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

/**
 * Only withExpired has a default (true), so endCursor and limit must be passed even when they are
 * null.
 */
data class GetMyStoryList (
    val withExpired: Boolean = true,
    val endCursor: String?,
    val limit: Int?,
): GraphResGraphQueries(R.string.query_get_my_story_list) {
    override val dependencies: Set<GraphElements> get() = setOf(StoryFragment.INSTANCE)
}
