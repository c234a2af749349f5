/*
 * Holds an optional search content header and a carousel of goods cards, with the log index store,
 * for the search form goods group layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.paris.element.HeaderElement

data class UxSearchFormGoodsGroupUiModel(
    val searchContentHeader: HeaderElement?,
    val goodsCarousel: List<GoodsCardUIModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {
    override val layoutId: Int
        get() = R.layout.view_ux_search_form_goods_group
}
