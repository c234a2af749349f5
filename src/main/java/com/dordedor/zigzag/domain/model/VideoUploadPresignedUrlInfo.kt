/*
 * Supplies PresignedUrlProvider's presignedUrl for a video upload, plus its mediaId and an
 * optional localThumbnailPath that defaults to null.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class VideoUploadPresignedUrlInfo(
    override val presignedUrl: String,
    val mediaId: String,
    val localThumbnailPath: String? = null,
) : PresignedUrlProvider
