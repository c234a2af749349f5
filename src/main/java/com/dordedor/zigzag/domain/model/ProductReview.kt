package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * rating is a plain Int, and no range is checked here. isMine and isAbuseReported say whether the
 * requesting user wrote the review and whether they reported it; both are false unless given.
 */
@Parcelize
data class ProductReview(
    val shopId: String,
    val catalogProductId: String,
    val rating: Int,
    val isMine: Boolean = false,
    val isAbuseReported: Boolean = false,
) : Parcelable
