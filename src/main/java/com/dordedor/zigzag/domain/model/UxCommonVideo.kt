/*
 * Parcelable video data holding full and low-quality thumbnails, a URL and a mute flag, every
 * field nullable.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxCommonVideo(
    val videoThumbnail: String?,
    val videoLowQualityThumbnail: String?,
    val videoUrl: String?,
    val muteSound: Boolean?,
) : Parcelable
