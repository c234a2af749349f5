/*
 * Describes a completion-screen row that lists reviewable items, with a title, an optional reward
 * text and a button, drawn from the layout resource it reports.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxBackgroundCommonText
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

data class CompleteReviewableListUIModel(
    val titleElement: TextElement,
    val itemListElements: List<CompleteReviewableItemUiModel>,
    val reward: UxBackgroundCommonText?,
    val buttonElement: ButtonElement,
) : ReviewWritingCompleteItem {

    override val layoutResId: Int = R.layout.review_writing_complete_reviewable_list_item

    /**
     * Gives the button its own small model, sharing this row's buttonElement.
     */
    fun toWritingButtonUIModel(): WritingButtonUIModel {
        return WritingButtonUIModel(buttonElement)
    }

    data class WritingButtonUIModel(
        val buttonElement: ButtonElement,
    )
}
