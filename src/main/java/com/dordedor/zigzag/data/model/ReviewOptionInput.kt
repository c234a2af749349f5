/*
 * Parcelable key paired with its list of string values, nested inside
 * ReviewCustomFilterQueryInput.
 */
package com.dordedor.zigzag.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewOptionInput(
    val key: String,
    val valueList: List<String>
) : Parcelable
