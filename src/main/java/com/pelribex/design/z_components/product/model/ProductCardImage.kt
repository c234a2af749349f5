package com.pelribex.design.z_components.product.model

import androidx.annotation.DrawableRes

sealed class ProductCardImage {

    /**
     * All three fields are nullable, so an instance may hold no text, background or border.
     */
    data class TextInfo(
        val text: DecorationTextInfo?,
        val backgroundColor: ProductCardColor?,
        val border: DecorationBorder?,
    ) : ProductCardImage()

    data class Url(
        val url: String,
    ) : ProductCardImage()

    data class View(
        val view: android.view.View
    ) : ProductCardImage()

    data class Resource(
        @DrawableRes val drawableRes: Int
    ) : ProductCardImage()
}
