/*
 * Binds the my-page extra menu query resource to a nullable reward count, and on each read of
 * dependencies builds a new set holding only the title fragment.
 */
package com.dordedor.zigzag.data.graphql.mypage

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import fragment.DefaultGraphFragment

data class GetMyPageExtraMenu(val offerwallAvailableReward: Int?) : GraphResGraphQueries(
    R.string.query_my_page_extra_menu,
) {
    override val dependencies: Set<DefaultGraphFragment> get() {
        return setOf(DefaultGraphFragment.title)
    }
}
