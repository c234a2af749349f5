/*
 * Describes a divider line item by its color, height and margin; color may be null.
 */
package ai.write

import app.ui.Margin2
import com.dordedor.zigzag.R

data class ReviewWritingLineWithMarginUIModel(
    val color: String?,
    
    val height: Int,
    
    val margin: Margin2,
) : ReviewWritingBaseUiModel(
    R.layout.review_writing_renewal_item_line_with_margin,
)
