/*
 * Builds the screen model for a reviewer's own ranking card from domain ranking data, turning each
 * text, image and color into UI elements. createModel reads the tier's myRanking block and marks
 * each tier icon as achieved or not. It adds a review feed only when a boost is supplied.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.UxReviewerProfileRankingBenefitBoost
import com.dordedor.zigzag.domain.model.UxReviewerRankingTier
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import app.review.content.RankingTierIcon
import app.review.content.RankingTierReviewFeed

data class MyReviewRankingUiModel(
    val titleText: TextElement,
    val rankingText: TextElement,
    val rankingViewText: TextElement,
    val iconUrl: ImageFoundation?,
    val tierRangeIconList: List<RankingTierIcon>,
    val reviewFeed: RankingTierReviewFeed?,
    val landingUrl: String,
) {
    /**
     * Returns false when iconUrl is null or its value is empty.
     */
    fun hasIconFoundation(): Boolean {
        return iconUrl?.value.isNullOrEmpty().not()
    }

    companion object {
        /**
         * The optional url is a guide image shared by every tier icon, so a null url leaves
         * guideImageUrl null on each icon.
         */
        fun createModel(
            rankingTier: UxReviewerRankingTier,
            boost: UxReviewerProfileRankingBenefitBoost?,
            url: UxCommonImageUrl?
        ): MyReviewRankingUiModel {
            val myRanking = rankingTier.myRanking
            // An icon at zero-based index i counts as achieved when i + 1 ≤ level. With level 2
            // and four icons, the first two are achieved and the last two are not, and level 0
            // marks none.
            return MyReviewRankingUiModel(
                titleText = myRanking.titleText.uxCommonTextToTextElement(),
                rankingText = myRanking.rankingText.uxCommonTextToTextElement(),
                rankingViewText = myRanking.rankingViewText.uxCommonTextToTextElement(),
                iconUrl = myRanking.iconUrl?.uxCommonImageUrlToImageFoundation(),
                tierRangeIconList = myRanking.tierRangeIconList.mapIndexed { index, icon ->
                    RankingTierIcon(
                        isAchieved = index + 1 <= rankingTier.level,
                        iconUrl = icon.iconUrl.uxCommonImageUrlToImageFoundation(),
                        backgroundColor = icon.backgroundColor.uxCommonColorToColorFoundation(),
                        checkColor = icon.checkColor.uxCommonColorToColorFoundation(),
                        guideImageUrl = url?.uxCommonImageUrlToImageFoundation(),
                        ubl = rankingTier.ubl,
                    )
                },
                reviewFeed = boost?.let {
                    // Built only when boost is non-null, otherwise reviewFeed stays null.
                    RankingTierReviewFeed(
                        thumbnailUrl = it.thumbnailUrl.uxCommonImageUrlToImageFoundation(),
                        title = it.title.uxCommonTextToTextElement(),
                        subTitle = it.subTitle.uxCommonTextToTextElement(),
                        landingUrl = it.landingUrl,
                        ubl = it.ubl,
                    )
                },
                landingUrl = myRanking.landingUrl,
            )
        }
    }
}
