/*
 * Describes a banner image with its aspect ratio and an optional landing link.
 */
package com.dordedor.zigzag.domain.model

data class UxDisplayBanner(
    val aspectRatio: Float,
    val id: String,
    val imageUrl: String,
    val landingUrl: String?,
)
