/*
 * Parcelable review profile image, so it can travel through Android bundles and intents.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewProfileImage(
    val id: String,
    val imageObjectKey: String,
    val imageUrl: String
) : Parcelable
