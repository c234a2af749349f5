/*
 * Holds a suggested-keyword section for the search form: an id, an optional header, the keyword
 * rows and a log index store, rendered with one fixed layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxSearchFormSuggestedKeyword
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class UxSearchFormSuggestedKeywordUiModel(
    val id: String,
    val searchContentHeader: HeaderElement?,
    val suggestedKeywordItemList: List<SuggestedKeywordItemUiModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {
    override val layoutId: Int = R.layout.view_ux_search_form_suggested_keyword

    /**
     * Each keyword row keeps its source item and its position. Its ubl defaults to null when none
     * is given, and the row overrides no DiffItem method here.
     */
    data class SuggestedKeywordItemUiModel(
        val data: UxSearchFormSuggestedKeyword.UxSearchFormSuggestedKeywordItem,
        val position: Int,
        val ubl: UxUbl? = null
    ) : StringResourceItem(R.layout.search_form_suggestion_keyword_item), ItemDiffCallback.DiffItem
}
