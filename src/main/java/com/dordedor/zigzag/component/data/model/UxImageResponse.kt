/*
 * Carries an image component with a required URL, plus an aspect ratio, log and link that default
 * to null.
 */
package com.dordedor.zigzag.component.data.model

internal data class UxImageResponse(
    override val type: UxItemType,
    val imageUrl: String,
    val aspectRatio: Float? = null,
    val log: String? = null,
    val linkUrl: String? = null
) : UxComponentResponse
