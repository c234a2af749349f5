/*
 * Immutable reply value with id, created and updated timestamps as longs, text and optional badge.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every constructor property must be a type it can
 * write.
 */
@ClassRetainedMarker
@Parcelize
data class UxReviewReply(
    val id: String,
    val dateCreated: Long,
    val dateUpdated: Long,
    val contents: String,
    val badge: UxBadgeComponent.UxIconTextBadge?,
) : Parcelable
