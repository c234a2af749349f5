/*
 * Carries the filters for a ranking segment tab row, each wrapped in an Item, plus the log index
 * store; the row uses one fixed layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class UxRankingSegmentTabUiModel(
    val filterItemList: List<Item>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {
    override val layoutId: Int get() = R.layout.view_ux_ranking_segment_tab

    data class Item(val filter: Filter)
}
