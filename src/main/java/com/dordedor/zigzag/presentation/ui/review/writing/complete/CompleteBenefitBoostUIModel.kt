/*
 * Holds one benefit-boost card for the review-complete screen (title, subtitle, image and button),
 * drawn with the benefit boost item layout.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.shared_model.ux.UxButtonType
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class CompleteItem(
    val title: TextElement,
    val subtitle: TextElement,
    val imgUrl: UxCommonImageUrl,
    val buttonElement: ButtonElement
) : ReviewWritingCompleteItem {

    override val layoutResId: Int = R.layout.review_writing_complete_benefit_boost_item

    /**
     * True only when the button's type string maps to the secondary button type.
     */
    fun isSecondaryButton(): Boolean =
        UxButtonType.safeValueOf(buttonElement.type) == UxButtonType.SECONDARY
}
