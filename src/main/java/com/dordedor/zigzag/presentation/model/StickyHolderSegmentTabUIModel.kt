/*
 * Holds a sticky segment tab row's filter list and style, binds them to its layout, and reports
 * which filter is selected.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SegmentTabStyle
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class StickyHolderSegmentTabUIModel(
    val segmentItemList: List<Filter>,
    val style: SegmentTabStyle,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) :
    GroupItemUiModel, RankingSegmentTabComponent {

    override val layoutId: Int = R.layout.view_ux_item_sticky_holder_segment_tab

    /**
     * Takes the first filter flagged selected, so only the earliest one counts when several are
     * selected; null for an empty list or when none is selected.
     */
    val selectedFilterStrId: String?
        get() = segmentItemList.firstOrNull { it.selected }?.strId
}
