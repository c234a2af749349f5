/*
 * Describes a search form keyword segment group: a header, a segment type and keyword items, each
 * with its type, keyword data, position and optional log payload.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxSearchFormSegmentKeyword
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class UxSearchFormSegmentKeywordUIModel(
    val id: String,
    val searchSegmentKeywordType: UxSearchFormSegmentKeyword.UxSearchSegmentType,
    val searchContentHeader: HeaderElement?,
    val segmentKeywordItemList: List<Item>,
    val headerButtonTapped: HeaderButtonTapped = HeaderButtonTapped(searchContentHeader),
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {

    override val layoutId: Int = R.layout.view_ux_search_form_segment_keyword

    /**
     * As a data class, two items are equal only when type, data, position and ubl all match.
     */
    data class Item(
        val type: UxSearchFormSegmentKeyword.UxSearchSegmentType,
        val data: UxSearchFormSegmentKeyword.UxSearchFormSegmentKeywordItem,
        val position: Int,
        val ubl: UxUbl?,
    ) : ItemDiffCallback.DiffItem

    /**
     * By default this wraps the group's own searchContentHeader, unless another value is passed
     * in.
     */
    data class HeaderButtonTapped(
        val searchContentHeader: HeaderElement?
    )
}
