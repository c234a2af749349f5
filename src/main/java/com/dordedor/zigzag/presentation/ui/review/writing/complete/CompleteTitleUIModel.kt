/*
 * Describes the completion screen's title row: required title text, an optional subtitle, and the
 * layout it binds to.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.TextElement

internal data class CompleteTitleUIModel(
    val text: TextElement,
    val subtitle: TextElement?,
) : ReviewWritingCompleteItem {

    override val layoutResId: Int = R.layout.review_writing_complete_title_item
}
