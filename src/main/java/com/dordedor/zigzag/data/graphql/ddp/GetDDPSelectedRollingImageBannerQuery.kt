package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.DDPBannerFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * 선택적 롤링 이미지 배너 조회 쿼리
 * @see [DDPBannerFragment]
 *
 * @property id 배너 아이디
 */
data class GetDDPSelectedRollingImageBannerQuery(
    val id :String,
): GraphResGraphQueries(R.string.query_ddp_selected_rolling_image_banner){
    /**
     * Builds a fresh one-element set on every read; Set's covariance permits this narrowed type.
     */
    override val dependencies: Set<DDPBannerFragment>
        get() = setOf(DDPBannerFragment.INSTANCE)
}
