/*
 * Holds a title and message; @Parcelize lets it travel through Bundles and Intents.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewCreateNotification(
    val title: String,
    val message: String,
) : Parcelable
