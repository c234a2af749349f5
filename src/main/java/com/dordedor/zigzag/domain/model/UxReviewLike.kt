/*
 * A parcelable count of review likes for one like type.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewLike(
    val type: String,
    val count: Int,
) : Parcelable
