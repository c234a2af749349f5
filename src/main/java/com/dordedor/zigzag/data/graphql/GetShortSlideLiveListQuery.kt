/*
 * Query parameterised by an id for the short slide live list resource, with ShortSlideFragment as
 * its only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetShortSlideLiveListQuery(
    val id: String
) : GraphResGraphQueries(
    R.string.query_short_slide_live_list
) {
    override val dependencies: Set<ShortSlideFragment>
        get() = setOf(
            ShortSlideFragment
        )
}
