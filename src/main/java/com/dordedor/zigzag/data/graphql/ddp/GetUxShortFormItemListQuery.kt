package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * 숏폼 아이템 리스트 조회
 *
 * @property idList 숏폼 아이템 아이디 목록
 */
data class GetUxShortFormItemListQuery(
    val idList: List<String>,
) : GraphResGraphQueries(R.string.query_ux_short_form_item_list) {
    /**
     * A one-element set, rebuilt on every read of this property.
     */
    override val dependencies: Set<DDPShortFormItemV2Fragment>
        get() = setOf(DDPShortFormItemV2Fragment.INSTANCE)
}
