/*
 * Parcelable text with an optional label and a highlight flag.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoText(
    val highlight: Boolean,
    val text: String,
    val label: String?
): Parcelable
