package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo
import com.dordedor.zigzag.domain.model.ReviewListUserBodyInputInfo
import com.dordedor.zigzag.domain.model.ReviewTopic
import com.dordedor.zigzag.domain.model.UxPhotoReviewList
import com.dordedor.zigzag.domain.model.UxProductReviewListExpectedReward
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewGroupSummary
import com.dordedor.zigzag.domain.model.UxReviewGuideCondition
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewSellerEventSimpleBanner
import com.dordedor.zigzag.domain.model.UxReviewTopic

data class ProductReviewListPageInfoResponse(
    val reviewEventBanner: ReviewEventBannerResponse?,
    val reviewSummary: UxReviewGroupSummary,
    val uxReviewGuideInfo: UxReviewGuideInfo,
    val productReviewLikeButtonList: List<ProductReviewLikeButton>,
    val uxReviewFilterInfo: UxReviewFilterInfo,
    val uxReviewListUserBodyInputInfo: ReviewListUserBodyInputInfo?,
    val bestReviewList: UxReviewList,
    val uxReviewTopicList: List<UxReviewTopic>,
    val uxPhotoReviewList: UxPhotoReviewList,
    val uxProductReviewListExpectedReward: UxProductReviewListExpectedReward?,
    val uxReviewList: UxReviewList?,
    val uxReviewSearchList: ReviewSearchListResponse?,
) {
    /**
     * A null banner makes both reviewEventSimpleBanner and eventType null in the domain model,
     * since each is read through a safe call.
     */
    data class ReviewEventBannerResponse(
        val simpleBanner: UxReviewSellerEventSimpleBanner?,
        val eventType: String?,
    )
    data class UxReviewGuideInfo(
        val conditionList: List<UxReviewGuideCondition>,
    )
    /**
     * Builds the domain model in one pass and reads no other state, so it can be called any number
     * of times.
     */
    fun toDomain(): ProductReviewListPageInfo {
        /**
         * Each topic keeps only its key and displayTitle, and an empty topic list gives an empty
         * list. A null search list stays null instead of being converted.
         */
        return ProductReviewListPageInfo(
            reviewEventSimpleBanner = reviewEventBanner?.simpleBanner,
            eventType = reviewEventBanner?.eventType,
            reviewSummary = reviewSummary,
            guideConditionList = uxReviewGuideInfo.conditionList,
            productReviewLikeButtonList = productReviewLikeButtonList,
            uxReviewFilterInfo = uxReviewFilterInfo,
            reviewListUserBodyInputInfo = uxReviewListUserBodyInputInfo,
            bestReviewList = bestReviewList,
            reviewTopicList = uxReviewTopicList.map { ReviewTopic(it.key, it.displayTitle) },
            photoReviewList = uxPhotoReviewList,
            expectedReward = uxProductReviewListExpectedReward,
            reviewList = uxReviewList,
            reviewSearchList = uxReviewSearchList?.toDomain(),
        )
    }
}
