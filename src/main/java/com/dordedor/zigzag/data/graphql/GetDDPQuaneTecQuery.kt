/*
 * Query keyed by one id, tied to a string resource and one banner fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPQuaneTecQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_single_banner) {
    override val dependencies: Set<DDPBannerFragment>
        get() = setOf(
            DDPBannerFragment
        )
}
