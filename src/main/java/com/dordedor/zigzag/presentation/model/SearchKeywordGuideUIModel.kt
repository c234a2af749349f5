/*
 * Holds the data for a search keyword guide item, with an HTML title, an optional keyword and log
 * data, and shows it with one fixed layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText

data class SearchKeywordGuideUIModel(
    val mainTitle: UxCommonHtmlText,
    val guidedKeyword: String?,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {

    override val layoutId: Int =
        R.layout.view_ux_search_keyword_guide
}
