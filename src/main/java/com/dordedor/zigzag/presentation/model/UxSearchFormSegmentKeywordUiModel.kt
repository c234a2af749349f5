package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxSearchFormSegmentKeyword
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * The search form's segment keyword section: a content header and the keyword chips, all of one
 * segment type.
 */
data class UxSearchFormSegmentKeywordUiModel(
    val id: String,
    val segmentType: UxSearchFormSegmentKeyword.UxSearchSegmentType,
    val header: HeaderElement?,
    val items: List<SegmentKeywordItem>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {

    override val layoutId: Int = R.layout.view_ux_search_form_segment_keyword

    /**
     * Built from header when the model is created; a header click reports it.
     */
    val headerButton: HeaderButtonTapped = HeaderButtonTapped(header)

    data class SegmentKeywordItem(
        val segmentType: UxSearchFormSegmentKeyword.UxSearchSegmentType,
        val item: UxSearchFormSegmentKeyword.UxSearchFormSegmentKeywordItem,
        val index: Int,
        val ubl: UxUbl?,
    ) : ItemDiffCallback.DiffItem {

        val element: UxSearchFormSegmentKeyword.UxSearchFormSegmentKeywordItem
            get() = item
    }

    data class HeaderButtonTapped(
        val header: HeaderElement?
    )
}
