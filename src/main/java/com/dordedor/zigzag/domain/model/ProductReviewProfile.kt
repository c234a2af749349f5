/*
 * Parcelable reviewer profile with two derived properties that pick the text to display.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewProfile(
    val productReviewUserAccountInfoId: String?,
    val maskedEmail: String,
    val nickname: String?,
    val profileImageUrl: String,
    val reviewCount: Int,
    val likeCount: Int,
    val isVisible: Boolean,
    val isRanker: Boolean,
    val badge: ProductReviewBadge?,
    val isMine: Boolean,
) : Parcelable {
    /**
     * Falls back to the masked email when the nickname is null or empty; for example, nickname ""
     * gives maskedEmail.
     */
    val profileName: String
        get() = nickname.takeIf { it.isNullOrEmpty().not() } ?: maskedEmail
    /**
     * Empty unless the badge is a ProductReviewTextBadge whose nested text is non-null.
     */
    val badgeText: String
        get() = (badge as? ProductReviewTextBadge)?.text?.text.orEmpty()
}
