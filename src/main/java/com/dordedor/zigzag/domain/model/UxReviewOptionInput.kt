/*
 * Parcelable key with its values, as built by UxReviewOptionDetail.toUxReviewOptionInput.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewOptionInput(
    val key: String,
    val valueList: List<String>
) : Parcelable
