/*
 * Singleton GraphQL fragment from a string resource id that depends only on UxCommonTextFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GNPVerticalCategoryFragment : GraphResFragment(R.string.fragment_gnp_vertical_category) {

    override val dependencies = setOf(
        UxCommonTextFragment
    )
}
