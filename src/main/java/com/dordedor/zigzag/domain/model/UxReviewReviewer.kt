/*
 * Parcelable reviewer value: optional id and body text, a required profile, and an optional
 * similar-type badge.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import kotlinx.parcelize.Parcelize

@ClassRetainedMarker
@Parcelize
data class UxReviewReviewer(
    val reviewerId: String?,
    val bodyText: String?,
    val profile: UxReviewProfile,
    val similarTypeBadge: UxBadgeComponent.UxIconTextBadge?,
) : Parcelable {
    /**
     * Has no backing field, so each read returns profile.profileName and is excluded from equals
     * and the parcel.
     */
    val name get() = profile.profileName
}
