package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.DDPQuaneTecFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * 단일 배너 조회 쿼리
 * @see [DDPQuaneTecFragment]
 *
 * @property id 배너 아이디
 */
data class GetDDPQuaneTecQuery(
    val id :String,
): GraphResGraphQueries(R.string.query_ddp_single_banner){
    /**
     * Builds a fresh one-element set on every read; covariance of Set lets the type narrow.
     */
    override val dependencies: Set<DDPQuaneTecFragment>
        get() = setOf(DDPQuaneTecFragment.INSTANCE)
}
