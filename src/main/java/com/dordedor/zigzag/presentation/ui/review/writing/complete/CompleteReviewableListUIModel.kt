package com.dordedor.zigzag.presentation.ui.review.writing.complete

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxBackgroundCommonText
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

internal data class CompleteReviewableListUIModel(
    val title: TextElement,
    val itemList: List<CompleteReviewableItemUiModel>,
    val expectedReward: UxBackgroundCommonText?,
    val button: ButtonElement,
) : ReviewWritingCompleteItem {

    override val layoutResId: Int = R.layout.review_writing_complete_reviewable_list_item

    /**
     * Wraps only the button, so the writing action gets the button without the list or reward.
     */
    fun toWritingButtonUIModel(): Writing {
        return Writing(button)
    }

    data class Writing(
        val button: ButtonElement,
    )
}
