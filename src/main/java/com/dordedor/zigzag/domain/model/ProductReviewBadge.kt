/*
 * A parcelable review badge, tagged by a type string, convertible to two badge display models.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.paris.element.BadgeElement

interface ProductReviewBadge : Parcelable {

    /**
     * May return null, unlike toUxIconTextBadge, whose result is non-null.
     */
    fun toBadgeElement(): BadgeElement?
    fun toUxIconTextBadge(): UxBadgeComponent.UxIconTextBadge
    val type: String
}

