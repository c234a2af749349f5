/*
 * Bundles the data for one review list page: banner, summary, guide conditions, like buttons,
 * filters, topic, best, photo and searched reviews, and reward. Nullable sections may be absent,
 * and the last two default to null so callers can omit them.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ProductReviewListPageInfo(
    val reviewEventSimpleBanner: UxReviewSellerEventSimpleBanner?,
    val eventType: String?,
    val reviewSummary: UxReviewGroupSummary,
    val guideConditionList: List<UxReviewGuideCondition>,
    val productReviewLikeButtonList: List<ProductReviewLikeButton>,
    val uxReviewFilterInfo: UxReviewFilterInfo,
    val bestReviewList: UxReviewList,
    val reviewTopicList: List<ReviewTopic>,
    val photoReviewList: UxPhotoReviewList,
    val expectedReward: UxProductReviewListExpectedReward?,
    val reviewList: UxReviewList?,
    val reviewSearchList: UxReviewSearchList?,
    val reviewPredictSummary: UxReviewPredictSummary? = null,
    val reviewListUserBodyInputInfo: ReviewListUserBodyInputInfo? = null,
) {
    /**
     * True when the best review list has at least one item.
     */
    val hasBestReviewList: Boolean
        get() = bestReviewList.itemList.isNotEmpty()
}
