/*
 * Describes how a product card image is loaded and sized: an optional image source, whether GIFs
 * are allowed, and one of three sizing modes.
 */
package com.pelribex.design.z_components.product.model

import androidx.annotation.DimenRes
import com.pelribex.imageloader.legacy.ImageSource

data class ProductCardImage2(
    private val imageLoadable: ImageSource? = null,
    private val gifAllowed: Boolean = false,
    private val imageSetting: ImageSetting = ImageSetting.Ratio(),
) {

    fun getImageLoadableValue() = imageLoadable

    fun getImageSettingValue() = imageSetting

    fun isGifAllowedValue() = gifAllowed

    override fun toString() = "ZProductCardImage(imageLoadable=$imageLoadable, isGifAllowed=$gifAllowed, imageSetting=$imageSetting)"

    sealed class ImageSetting {
        /**
         * The default ratio is 120 / 100f, which is 1.2.
         */
        data class Ratio(val ratio: Float = 120 / 100f) : ImageSetting()

        data class SizeDimen(
            val width: Int,
            val height: Int,
        ) : ImageSetting()

        /**
         * Width and height here are dimension resource IDs, unlike SizeDimen, which holds plain
         * integer sizes.
         */
        data class SizeRes(
            @DimenRes
            val widthRes: Int,
            @DimenRes
            val heightRes: Int,
        ) : ImageSetting()
    }
}
