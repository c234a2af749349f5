/*
 * Carries the filters and style for a segment tab row, plus its log index store and layout;
 * SegmentTabTapped wraps the tapped filter, which may be null.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SegmentTabStyle
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class SegmentTabUIModel(
    val segmentItemList: List<Filter>,
    val style: SegmentTabStyle,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {

    data class SegmentTabTapped(val filter: Filter?)

    /**
     * Alias that returns logIndexProxy unchanged.
     */
    val logProxy: LogIndexContext2.LogIndexStore
        get() = logIndexProxy

    override val layoutId: Int
        get() = R.layout.view_ux_item_segment_tab
}
