/*
 * Holds image display data. `fromUxImage` copies the four matching fields from a `UxImage` and
 * leaves `isLoading` false.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.UxImage

data class ImageUIModel(
    val imageUrl: String,
    val aspectRatio: Float?,
    val log: String?,
    val linkUrl: String?,
    val isLoading: Boolean = false
) {

    companion object {
        fun UxImage.fromUxImage() = ImageUIModel(
            imageUrl = imageUrl,
            aspectRatio = aspectRatio,
            log = log,
            linkUrl = linkUrl
        )
    }
}
