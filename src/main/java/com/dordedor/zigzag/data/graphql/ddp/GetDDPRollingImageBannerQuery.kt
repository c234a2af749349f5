/*
 * Carries one id for the query built on R.string.query_ddp_rolling_image_banner and declares
 * DDPRollingImageBannerFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.DDPRollingImageBannerFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPRollingImageBannerQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_rolling_image_banner) {

    /**
     * A new one-element set is built on each read.
     */
    override val dependencies: Set<DDPRollingImageBannerFragment>
        get() = setOf(DDPRollingImageBannerFragment.INSTANCE)
}
