/*
 * Lets the image loader fetch a reviewable product's image by serving imageUrl as its request URL.
 */
package com.dordedor.zigzag.domain.model

import com.pelribex.imageloader.legacy.ImageSource

data class UxReviewableProductInfo(
    val id: String,
    val name: String,
    val optionDetailList: List<UxProductOptionDetail>,
    val imageUrl: String,
) : ImageSource {
    override val requestUrl: String
        get() = imageUrl

    /**
     * Always null, so no fallback is offered.
     */
    override val fallbackUrl: String?
        get() = null
}
