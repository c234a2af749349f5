/*
 * Holds an optional badge and an optional seller event banner, and exposes that badge as a
 * BadgeElement.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.extension.iconTextBadgeToBadgeElement
import com.dordedor.zigzag.paris.element.BadgeElement
import kotlinx.parcelize.Parcelize

@Parcelize
@ClassRetainedMarker
data class UxReviewSellerEventInfo(
    val badge: UxBadgeComponent.UxIconTextBadge?,
    val banner: UxReviewSellerEventBanner?
) : Parcelable {
    /**
     * Recomputed on each read and not stored, so it is left out of the parcel and of equals; it is
     * null when badge is null.
     */
    val badgeElement: BadgeElement?
        get() = badge?.iconTextBadgeToBadgeElement()
}
