/*
 * Holds a text string with an optional color, and is parcelable so Android bundles can carry it.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewCommonText(
    val text: String,
    val color: ReviewCommonColor?
) : Parcelable
