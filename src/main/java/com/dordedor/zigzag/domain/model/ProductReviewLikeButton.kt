/*
 * Parcelable like button model holding a type, a title and two icon URL strings.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewLikeButton(
    val type: String,
    val title: String,
    val iconUrl: String,
    val iconImageUrl: String,
) : Parcelable
