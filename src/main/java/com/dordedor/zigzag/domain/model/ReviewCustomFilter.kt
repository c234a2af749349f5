/*
 * Parcelable pairing of one filter key with its list of string values.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewCustomFilter(
    val key: String,
    val valueList: List<String>
) : Parcelable
