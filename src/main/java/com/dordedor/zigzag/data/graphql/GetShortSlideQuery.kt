/*
 * Query parameterised by an id and bound to the short-slide string resource; ShortSlideFragment is
 * its only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetShortSlideQuery(
    val id: String
) : GraphResGraphQueries(
    R.string.query_short_slide
) {
    override val dependencies: Set<ShortSlideFragment>
        get() = setOf(
            ShortSlideFragment
        )
}
