/*
 * Parcelable label paired with a deep link string and a highlight flag.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoLink(
    val highlight: Boolean,
    val deepLink: String,
    val label: String
): Parcelable
