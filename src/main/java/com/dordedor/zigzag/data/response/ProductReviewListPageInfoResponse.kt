/*
 * Models the full review-list page payload, from banners and summary through filters, topics and
 * attachments to the best and regular review lists. Three fields are wrapped in nested response
 * types declared here, and the rest use domain types directly.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewGuideCondition
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ReviewEncourageBanner
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewForAttachment
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewSellerEventBanner
import com.dordedor.zigzag.domain.model.UxReviewSummary
import com.dordedor.zigzag.domain.model.UxReviewTopic

/**
 * Only the two banner fields are nullable, and the best and regular review lists share the same
 * list type.
 */
data class ProductReviewListPageInfoResponse(
    val reviewEventBanner: ReviewEventBannerResponse?,
    val productReviewEncourageBanner: ReviewEncourageBanner?,
    val reviewSummary: UxReviewSummary,
    val productReviewGuideInfo: ProductReviewGuideInfo,
    val productReviewLikeButtonList: List<ProductReviewLikeButton>,
    val uxReviewFilterInfo: UxReviewFilterInfo,
    val bestReviewList: UxReviewList,
    val uxReviewTopicList: List<UxReviewTopic>,
    val uxReviewAttachmentList: UxReviewAttachmentList,
    val uxReviewList: UxReviewList,
) {
    /**
     * The banner and its event type are each nullable, so either one can be absent without the
     * other.
     */
    data class ReviewEventBannerResponse(
        val banner: UxReviewSellerEventBanner?,
        val eventType: String?,
    )

    data class UxReviewAttachmentList(
        val itemList: List<UxReviewForAttachment>,
    )

    data class ProductReviewGuideInfo(
        val conditionList: List<ProductReviewGuideCondition>,
    )
}
