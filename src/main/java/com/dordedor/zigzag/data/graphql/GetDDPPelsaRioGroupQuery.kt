/*
 * Keys its group query string resource by id and declares header, common text, common image and
 * UBL fragments as its dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPPelsaRioGroupQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_beta_tester_group) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderFragment,
            UxCommonTextFragment,
            UxCommonImageFragment,
            UxUBLFragment,
        )
    }
}
