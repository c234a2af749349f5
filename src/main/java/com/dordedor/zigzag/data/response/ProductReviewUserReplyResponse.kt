package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewBadge
import com.dordedor.zigzag.domain.model.ProductReviewProfile
import com.dordedor.zigzag.domain.model.ProductReviewReplyDeleteType
import com.dordedor.zigzag.domain.model.ProductReviewUserReply
import com.dordedor.zigzag.domain.model.ProductReviewUserReplyRequestedUser

data class ProductReviewUserReplyResponse(
    val id: String,
    val productReviewId: String,
    val parentReplyId: String?,
    val contents: String,
    val replyCount: Int,
    val deleteMessage: String?,
    val deleteType: String?,
    val isDeleted: Boolean,
    val dateCreated: Long,
    val badge: ProductReviewBadge?,
    val profile: ProductReviewProfile,
    val requestedUser: ProductReviewUserReplyRequestedUser?,
    val replyList: List<ProductReviewUserReplyResponse>?,
) {
    /**
     * Each nested reply is converted the same way, so the result is as deep as the response, and a
     * null replyList stays null rather than becoming empty.
     */
    fun toDomain(): ProductReviewUserReply = ProductReviewUserReply(
        id = id,
        productReviewId = productReviewId,
        parentReplyId = parentReplyId,
        contents = contents,
        replyCount = replyCount,
        deleteMessage = deleteMessage,
        deleteType = albumReviewDeleteType,
        isDeleted = isDeleted,
        dateCreated = dateCreated,
        badgeElement = badge?.toBadgeElement(),
        profile = profile,
        requestedUser = requestedUser,
        replyList = replyList?.map { it.toDomain() },
    )

    /**
     * This is recomputed on every read and matches the raw deleteType text against the enum
     * constant names exactly, with case counting.
     */
    private val albumReviewDeleteType: ProductReviewReplyDeleteType?
        get() {
            if (deleteType == null)
                return null
            return try {
                ProductReviewReplyDeleteType.valueOf(deleteType)
            } catch (e: IllegalArgumentException) {
                // valueOf throws IllegalArgumentException for names it does not know, so an
                // unrecognised deleteType becomes null instead of failing the whole conversion.
                null
            }
        }
}
