/*
 * Query for one shopId's story list, where onlyExposure defaults to true when omitted.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetStoryList(
    val shopId: String,
    val onlyExposure: Boolean = true,
) : GraphResGraphQueries(R.string.query_get_story_id_list) {

    /**
     * The only declared dependency is StoryFragment.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(StoryFragment.INSTANCE)
    }
}
