package com.dordedor.zigzag.data.graphql.mypage

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import fragments.DefaultGraphFragment

data class GetMyPageExtraMenu(val offerwallAvailableReward: Int?) : GraphResGraphQueries(
    R.string.query_my_page_extra_menu,
) {
    /**
     * This is a fixed one-element set that does not vary with offerwallAvailableReward.
     */
    override fun getDependencies(): Set<DefaultGraphFragment> {
        return setOf(DefaultGraphFragment.title)
    }
}
