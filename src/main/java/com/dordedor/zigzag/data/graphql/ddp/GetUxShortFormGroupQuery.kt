/*
 * Describes a short-form group query keyed by a list of IDs. Its text comes from
 * R.string.query_ux_short_form_group.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * 숏폼 그룹 조회
 *
 * @property shortFormIdList 숏폼 아이디 목록
 */
data class GetUxShortFormGroupQuery(
    val shortFormIdList: List<String>,
) : GraphResGraphQueries(R.string.query_ux_short_form_group) {
    /**
     * The getter builds a new single-item set each time it is read.
     */
    override val dependencies: Set<DDPShortFormGroupV2Fragment>
        get() = setOf(DDPShortFormGroupV2Fragment.INSTANCE)
}
