/*
 * Binds the rolling band banner query's string resource to an id, with DDPBandBannerFragment as
 * its only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPRollingBandBanner(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_rolling_band_banner) {
    override val dependencies: Set<DDPBandBannerFragment>
        get() = setOf(
            DDPBandBannerFragment
        )
}
