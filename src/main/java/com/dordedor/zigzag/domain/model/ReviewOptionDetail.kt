/*
 * Parcelable option name paired with its non-null list of value strings.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewOptionDetail(
    val name: String,
    val valueList: List<String>,
) : Parcelable
