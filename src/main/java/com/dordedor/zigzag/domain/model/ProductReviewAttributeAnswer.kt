/*
 * Holds one attribute answer as a display label plus its value string, parcelable for passing
 * between components.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewAttributeAnswer(
    val label: String,
    val value: String,
) : Parcelable
