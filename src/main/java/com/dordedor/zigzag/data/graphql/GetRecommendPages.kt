/*
 * Singleton query tied to the recommend-page string resource, declaring
 * UxPageItemFragment.INSTANCE as its only fragment dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetRecommendPages :
    GraphResGraphQueries(
        R.string.query_recommend_page
    ) {
    override val dependencies: Set<UxPageItemFragment>
        get() = setOf(
            UxPageItemFragment.INSTANCE
        )
}
