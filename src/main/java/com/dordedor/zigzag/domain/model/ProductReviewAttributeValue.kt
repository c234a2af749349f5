/*
 * Holds a label and value text pair; @Parcelize generates its Parcelable implementation.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewAttributeValue(
    val label: String,
    val value: String,
) : Parcelable
