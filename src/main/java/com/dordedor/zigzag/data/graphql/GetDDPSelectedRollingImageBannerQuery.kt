/*
 * Query keyed by one id, tied to its own string resource and the banner fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSelectedRollingImageBannerQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_selected_rolling_image_banner) {
    override val dependencies: Set<DDPBannerFragment>
        get() = setOf(
            DDPBannerFragment
        )
}
