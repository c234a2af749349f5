/*
 * Describes a one-line banner row on the review-writing completion list, made of a background, an
 * optional border and a title.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxBannerBackground
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

data class CompleteLineBannerUiModel(
    val background: UxBannerBackground,
    val border: StrokeFoundation?,
    val title: TextElement,
) : ReviewWritingCompleteItem {

    /**
     * Every banner instance reports this same layout resource.
     */
    override val layoutResId: Int = R.layout.review_writing_complete_line_banner_item
}
