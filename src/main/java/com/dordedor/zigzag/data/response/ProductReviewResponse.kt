package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReview
import com.dordedor.zigzag.domain.model.ProductReviewAttachment
import com.dordedor.zigzag.domain.model.ProductReviewAttribute
import com.dordedor.zigzag.domain.model.ProductReviewLikes
import com.dordedor.zigzag.domain.model.ProductReviewOrderItem
import com.dordedor.zigzag.domain.model.ProductReviewRequestedUser
import com.dordedor.zigzag.domain.model.ProductReviewShop
import com.dordedor.zigzag.domain.model.ProductReviewStatus
import com.dordedor.zigzag.domain.model.ProductReviewType
import com.dordedor.zigzag.domain.model.ProductReviewUserAccount
import com.dordedor.zigzag.domain.model.ProductType
import com.dordedor.zigzag.domain.model.ReviewEventRewardInfo

/**
 * The nullable fields (type, status, productType, additionalDescription, sellerEventRewardInfo,
 * requestedUser) stay null in the domain model. The list fields are non-null, so an empty list
 * rather than null means there are no attributes, attachments, likes or replies.
 */
data class ProductReviewResponse(
    val id: String,
    val type: ProductReviewType?,
    val status: ProductReviewStatus?,
    val siteId: String,
    val shopId: String,
    val catalogProductId: String,
    val orderItemNumber: String,
    val productType: ProductType?,
    val rating: Int,
    val userReplyCount: Int,
    val contents: String,
    val additionalDescription: String?,
    val dateCreated: Long,
    val dateUpdated: Long,
    val shop: ProductReviewShop,
    val orderItem: ProductReviewOrderItem,
    val sellerEventRewardInfo: ReviewEventRewardInfo?,
    val attributeList: List<ProductReviewAttribute>,
    val attachmentList: List<ProductReviewAttachment>,
    val likeList: List<ProductReviewLikes>,
    val requestedUser: ProductReviewRequestedUser?,
    val reviewer: ProductReviewUserAccount,
    val replyList: List<ProductReviewReplyResponse>
) {
    /**
     * Builds a new ProductReview on each call, and map keeps the order of replyList.
     */
    fun toDomain(): ProductReview {
        // rewardInfo is always null and isWriting is always false here, while
        // sellerEventRewardInfo is copied. Callers that need the first two must set them after
        // conversion.
        return ProductReview(
            id = id,
            type = type,
            status = status,
            siteId = siteId,
            shopId = shopId,
            catalogProductId = catalogProductId,
            orderItemNumber = orderItemNumber,
            productType = productType,
            rating = rating,
            userReplyCount = userReplyCount,
            contents = contents,
            additionalDescription = additionalDescription,
            dateCreated = dateCreated,
            dateUpdated = dateUpdated,
            shop = shop,
            orderItem = orderItem,
            sellerEventRewardInfo = sellerEventRewardInfo,
            rewardInfo = null,
            attributeList = attributeList,
            attachmentList = attachmentList,
            replyList = replyList.map { reply -> reply.toDomain() },
            likeList = likeList,
            isWriting = false,
            requestedUser = requestedUser,
            reviewer = reviewer
        )
    }
}
