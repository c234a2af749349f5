/*
 * Carries a guideline item's title and description for its layout; it starts collapsed, since
 * isExpanded defaults to false.
 */
package ai.write

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.TextElement

data class ReviewWritingGuidelineUIModel(
    val title: TextElement,

    val description: TextElement,

    val isExpanded: Boolean = false,
) : ReviewWritingBaseUiModel(
    R.layout.review_writing_renewal_item_guideline,
)
