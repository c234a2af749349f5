/*
 * Query keyed by one id that depends only on a header fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSpecialExhibitionListQuery(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_special_exhibition_list) {
    override val dependencies: Set<DDPHeaderFragment>
        get() = setOf(DDPHeaderFragment)
}
