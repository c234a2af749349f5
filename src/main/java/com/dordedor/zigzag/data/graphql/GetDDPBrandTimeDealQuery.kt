/*
 * Keys the brand time deal query by id and declares four dependencies: header, product card, band
 * banner and common button fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPBrandTimeDealQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_brand_time_deal) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderFragment,
            DDPProductCardItemFragment,
            DDPBandBannerFragment,
            UxCommonButtonFragment,
        )
    }
}
