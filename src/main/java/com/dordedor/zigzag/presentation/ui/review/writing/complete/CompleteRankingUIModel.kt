/*
 * Carries a ranking row for the review-writing completion list: title and ranking text, an
 * optional icon, the tier icon list, the tier contents and a landing URL.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import app.review.content.RankingTierContents
import app.review.content.RankingTierIcon

data class CompleteRankingUiModel(
    val titleText: TextElement,
    val rankingText: TextElement,
    val iconUrl: UxCommonImageUrl?,
    val tierRangeIconList: List<RankingTierIcon>,
    val contents: RankingTierContents,
    val landingUrl: String,
    val ubl: UxUbl?,
) : ReviewWritingCompleteItem {

    /**
     * The layout resource stays the same whatever values the row holds.
     */
    override val layoutResId: Int = R.layout.review_writing_complete_ranking_item
}
