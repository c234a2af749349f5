/*
 * Parcelable integer width and height pair, with no range checks on either value.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxImageSize(
    val width: Int,
    val height: Int,
) : Parcelable
