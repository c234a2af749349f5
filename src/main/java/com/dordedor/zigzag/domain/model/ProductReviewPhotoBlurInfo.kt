/*
 * Parcelable data for a review photo's blur overlay, in which every field may be null.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewPhotoBlurInfo(
    val imageUrl: String?,
    val message: String?,
    val title: String?,
) : Parcelable
