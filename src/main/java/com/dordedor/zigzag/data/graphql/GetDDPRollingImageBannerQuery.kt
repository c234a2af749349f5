/*
 * Binds the rolling image banner query's string resource to an id, with DDPBannerFragment as its
 * only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPRollingImageBannerQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_rolling_image_banner) {
    override val dependencies: Set<DDPBannerFragment>
        get() = setOf(
            DDPBannerFragment
        )
}
