/*
 * Holds one review from an outside source and fits it to the ReviewItem interface through computed
 * properties, so shared review code can read date, attachment and report state from it. Nested
 * types carry the attachments, the option name/value pairs and the requesting user's report flag,
 * and each attachment converts to UxReviewAttachment for common display.
 */
package com.dordedor.zigzag.domain.model

import ip.DateUtils

data class ExternalProductReview(
    override val id: String,
    override val type: ProductReviewType?,
    val contents: String,
    val dateCreated: Long,
    val dateUpdated: Long,
    val rating: Int?,
    val attachmentList: List<ExternalProductReviewAttachment>,
    val optionDetailList: List<ExternalProductOptionDetail>?,
    val requestedUser: ExternalProductReviewRequestedUser?
) : ReviewItem {
    data class ExternalProductReviewRequestedUser(
        val isAbuseReported: Boolean
    )

    /**
     * Formats only dateCreated, as two-digit year, month and day joined by dots.
     */
    override val createDateFormatted: String
        get() = DateUtils.simpleDateString("yy.MM.dd", dateCreated)

    override val hasAttachment: Boolean
        get() = attachmentList.isNotEmpty()

    /**
     * A null requestedUser counts as not reported, so this yields false.
     */
    override val isAbuseReported: Boolean
        get() = requestedUser?.isAbuseReported ?: false

    data class ExternalProductReviewAttachment(
        val originalUrl: String,
        val thumbnailUrl: String,
        val reviewAttachmentId: String?
    ) {
        companion object {
            /**
             * Every converted attachment gets this same fixed key.
             */
            private const val OBJECT_KEY = "__EXTERNAL_PRODUCT_REVIEW_ATTACHMENT__"
        }

        // The original URL is used for both the original and the thumbnail image.
        fun toCommonModel() = UxReviewAttachment(
                OBJECT_KEY,
                originalUrl,
                originalUrl,
                "NORMAL",
                reviewAttachmentId
        )
    }

    data class ExternalProductOptionDetail(
        val name: String,
        val value: String
    )
}
