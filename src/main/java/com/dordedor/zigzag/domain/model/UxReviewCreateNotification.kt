/*
 * Plain Parcelable value holding a notification's title and message; Parcelize generates the
 * parceling code.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.Parcelize

@Parcelize
@ClassRetainedMarker
data class UxReviewCreateNotification(
    val title: String,
    val message: String,
) : Parcelable
