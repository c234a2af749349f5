/*
 * Holds a reviewer's profile as a Parcelable value and derives the display strings for the badge
 * and the shown name from its nullable fields.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewProfile(
    val id: String?,
    val maskedEmail: String,
    val nickname: String?,
    val profileImageUrl: String,
    val reviewCount: Int,
    val likeCount: Int,
    val isVisible: Boolean,
    val isRanker: Boolean,
    val badge: UxBadgeComponent.UxIconTextBadge?,
    val isMine: Boolean,
    val rankingTier: UxReviewerRankingTier,
    val reviewFeed: UxReviewerProfileRankingBenefitBoost?,
    val expectedReward: UxBackgroundCommonText?,
) : Parcelable {

    /**
     * Empty string when badge or its nested text is null.
     */
    val badgeText: String
        get() = badge?.text?.text ?: ""

    /**
     * Falls back to maskedEmail when nickname is null or empty, so a blank nickname is never
     * shown.
     */
    val profileName: String
        get() = if (nickname.isNullOrEmpty()) {
            maskedEmail
        } else nickname
}
