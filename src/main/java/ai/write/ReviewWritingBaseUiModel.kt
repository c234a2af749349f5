/*
 * Sealed base for review-writing list rows, each naming its own layout.
 */
package ai.write

import com.dordedor.zigzag.presentation.model.ReviewListItem2

sealed class ReviewWritingBaseUiModel(
    override val layoutRes: Int,
) : ReviewListItem2
