/*
 * One product option as a name and value, parcelable via Parcelize.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOptionDetail(
    val name: String,
    val value: String
) : Parcelable
