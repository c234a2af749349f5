/*
 * Carries one id for the query built on R.string.query_ddp_rolling_band_banner, and declares
 * DDPBandBannerFragment from the component data package as its sole dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.DDPBandBannerFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPRollingBandBanner(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_rolling_band_banner) {

    override val dependencies: Set<DDPBandBannerFragment>
        get() = setOf(DDPBandBannerFragment.INSTANCE)
}
