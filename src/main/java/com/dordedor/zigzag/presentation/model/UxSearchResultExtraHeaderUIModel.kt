/*
 * Describes a search result extra header: a required main title, an optional subtitle, button and
 * ubl, plus its log index, as a group item bound to its own layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

data class UxSearchResultExtraHeaderUiModel(
    val mainTitle: TextElement,
    val subTitle: TextElement?,
    val button: ButtonElement?,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {
    override val layoutId: Int = R.layout.view_ux_search_result_extra_header
}
