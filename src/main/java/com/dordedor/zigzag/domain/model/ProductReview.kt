package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * rating is a plain Int, and no range is checked here.
 */
@Parcelize
data class ProductReview(
    val shopId: String,
    val catalogProductId: String,
    val rating: Int
) : Parcelable
