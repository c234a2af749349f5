package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * 숏폼 상세 리스트 조회
 *
 * @property input 숏폼 조회 입력값
 */
data class GetUxShortFormDetailListQuery(
    val input: UxShortFormInput,
) : GraphResGraphQueries(R.string.query_ux_short_form_detail_list) {
    /**
     * Returns a new single-fragment set on each access rather than a cached one.
     */
    override val dependencies: Set<UxShortFormDetailListFragment>
        get() = setOf(UxShortFormDetailListFragment.INSTANCE)
}
