/*
 * Parcelable image item: a required URL with an optional aspect ratio, log string and link.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxImage(
    val imageUrl: String,
    val aspectRatio: Float?,
    val log: String?,
    val linkUrl: String?,
) : UxItem, Parcelable
