/*
 * Holds the ranking filter tabs for a sticky header row and looks up filters among them.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class StickyHolderUxRankingSegmentTabUiModel(
    val filterItemList: List<UxRankingSegmentTabUiModel.Item>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
): ListItemModel, PresentationModelGroup {

    override val layoutId: Int = R.layout.view_ux_sticky_holder_ranking_segment_tab

    /**
     * Returns the numeric id of the first item whose filter strId matches, or null when none does.
     */
    fun findFilterIdByStrId(strID: String): Int? {
        return filterItemList.find { it.filter.strId == strID }?.filter?.id
    }

    /**
     * If several filters are marked selected, the earliest one in the list wins.
     */
    fun findSelectedFilter(): Filter? = filterItemList.find { it.filter.selected }?.filter

}
