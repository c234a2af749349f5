/*
 * Holds the name and value of one product option, made Parcelable by @Parcelize.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxProductOptionDetail(
    val name: String,
    val value: String,
) : Parcelable
