/*
 * Singleton for query_my_page_my_story_profile that declares UxCommonTextFragment as its only
 * dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetMyPageMyStoryProfile : GraphResGraphQueries(
    R.string.query_my_page_my_story_profile
) {
    override val dependencies: Set<UxCommonTextFragment> get() = setOf(UxCommonTextFragment)
}
