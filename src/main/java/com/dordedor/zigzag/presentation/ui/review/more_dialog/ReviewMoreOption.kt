/*
 * Parcelable option entry holding an id, a name and an optional Parcelable payload that defaults
 * to null.
 */
package com.dordedor.zigzag.presentation.ui.review.more_dialog

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ReviewMoreOption(
    val id : String,
    val name : String,
    val data: Parcelable? = null
) : Parcelable
