/*
 * Data class binding query_my_page_extra_menu to a nullable offerwallAvailableReward, so equality
 * and copy follow that one field.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetMyPageExtraMenu(
    val offerwallAvailableReward: Int?
) : GraphResGraphQueries(
    R.string.query_my_page_extra_menu
) {
    override val dependencies: Set<UxUBLFragment> get() = setOf(UxUBLFragment)
}
