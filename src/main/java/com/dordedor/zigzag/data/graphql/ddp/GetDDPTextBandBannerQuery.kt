package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * 텍스트 띠 배너 조회 쿼리
 * @see [DDPTextBandBannerFragment]
 *
 * @property id 배너 아이디
 */
data class GetDDPTextBandBannerQuery(
    val id :String,
): GraphResGraphQueries(R.string.query_ddp_text_band_banner){
    /**
     * The narrowed element type keeps only this one fragment kind in the set.
     */
    override val dependencies: Set<DDPTextBandBannerFragment>
        get() = setOf(DDPTextBandBannerFragment.INSTANCE)
}
