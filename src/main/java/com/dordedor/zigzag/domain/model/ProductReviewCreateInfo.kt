/*
 * Holds what the app needs to create a product review: deadlines, point amounts, limits, HTML
 * texts, attribute choices and any existing review. Flags are derived from nested values on each
 * read. Only the attribute image type is Parcelable, so it can be passed between Android
 * components.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class ProductReviewCreateInfo(
    val dateDeadline: Long,
    val rewardsDateDeadline: Long,
    val pointAmounts: ProductReviewPointAmounts,
    val reviewEvent: ProductReviewEvent?,

    val warning: ProductReviewCreateLimitInfo?,
    val restriction: ProductReviewCreateLimitInfo?,

    val isSelling: Boolean,
    // TODO 어디에 사용되는 것인지 파악 필요.
    val productReviewsCount: Int,
    val noticeHtml: String?,
    val descriptionHtml: String?,
    val quickReviewable: Boolean,

    val reviewContentPlaceholder: String?,
    val createCondition: ProductReviewCreateCondition?,
    val notification: ProductReviewCreateNotification?,

    val attributeOptionList: List<ProductReviewAttributeOption>?,
    val attributeImageUrlList: List<ProductReviewAttributeImage>?,
    val attributeQuestionList: List<String>?,

    val userAccountBody: UserAccountBody?,
    val productReview: ProductReview?,
) {
    data class ProductReviewCreateCondition(val minLength: Int?, val minAttachmentCount: Int?) {
        /**
         * True when either minimum is set, even to zero. Both null means no condition.
         */
        val hasCondition: Boolean
            get() = minLength != null || minAttachmentCount != null
    }

    /**
     * The == true comparison turns a null createCondition into false.
     */
    val hasCreateCondition: Boolean
        get() = createCondition?.hasCondition == true

    /**
     * Read through from pointAmounts on every access, not stored.
     */
    val reviewPointInfo: ReviewPointInfo?
        get() = pointAmounts.reviewPointInfo

    @Parcelize
    data class ProductReviewAttributeImage(val imageUrl: String, val title: String) : Parcelable

    data class ProductReview(val id: String, val rating: Int)
}
