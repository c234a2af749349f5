/*
 * Holds the title, mileage texts and placeholder for the review content item, bound to its layout,
 * and also implements the scroll-target interface.
 */
package ai.write

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import writingmodel.ReviewWritingScrollTargetUIModel

data class ReviewWritingContentUIModel(
    val title: TextElement,
    
    val mediaMileageText: TextElement,
    
    val textMileageText: TextElement,
    
    val placeholder: String,
    
    val aiInfo: AiWriteState? = null,
    
    val ubl: UxUbl? = null,
) : ReviewWritingBaseUiModel(
    R.layout.review_writing_renewal_item_content,
), ReviewWritingScrollTargetUIModel
