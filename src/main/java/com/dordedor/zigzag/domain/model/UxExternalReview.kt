/*
 * Holds one review from an outside source and adapts it to ReviewItem by deriving the attachment
 * flag, a yy.MM.dd creation date and the abuse-report flag from its own fields. Attachments can be
 * turned into UxReviewImage through toCommonModel.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.util.DateFormatUtils

data class UxExternalReview(
    override val id: String,
    override val type: ProductReviewType?,
    val contents: String,
    val dateCreated: Long,
    val dateUpdated: Long,
    val rating: Int?,
    val attachmentList: List<UxExternalReviewAttachment>,
    val optionDetailList: List<UxExternalOptionDetail>?,
    val requestedUser: UxExternalReviewRequestedUser?,
) : ReviewItem {
    override val hasAttachment: Boolean
        get() = attachmentList.isNotEmpty()

    override val createDateFormatted: String
        get() = DateFormatUtils.formatMillis("yy.MM.dd", dateCreated)

    /**
     * A missing requestedUser counts as not reported.
     */
    override val isAbuseReported: Boolean
        get() = requestedUser?.isAbuseReported ?: false

    data class UxExternalOptionDetail(
        val name: String,
        val value: String,
    )

    data class UxExternalReviewAttachment(
        val originalUrl: String,
        val thumbnailUrl: String,
    ) {
        /**
         * Passes originalUrl twice and never thumbnailUrl, and tags the result with OBJECT_KEY.
         */
        fun toCommonModel() = UxReviewImage("", originalUrl, "NORMAL", originalUrl, OBJECT_KEY)

        companion object {
            private const val OBJECT_KEY = "__EXTERNAL_PRODUCT_REVIEW_ATTACHMENT__"
        }
    }

    data class UxExternalReviewRequestedUser(
        val isAbuseReported: Boolean,
    )
}
