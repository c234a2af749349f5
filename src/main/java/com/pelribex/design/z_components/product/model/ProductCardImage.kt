/*
 * Gives the four ways to supply a product card image: a text entry with an optional background
 * color and border, an image URL, an existing view, or a drawable resource.
 */
package com.pelribex.design.z_components.product.model

import androidx.annotation.DrawableRes

sealed class ProductCardImage {

    data class TextInfo(
        val text: ZDecorationTextInfo?,
        val backgroundColor: ProductCardColor?,
        val border: ZDecorationBorder?,
    ) : ProductCardImage()

    data class UrlImage(
        val urlValue: String,
    ) : ProductCardImage()

    data class ViewImage(
        val viewValue: android.view.View
    ) : ProductCardImage()

    data class ResourceImage(
        @DrawableRes val drawableResValue: Int
    ) : ProductCardImage()
}
