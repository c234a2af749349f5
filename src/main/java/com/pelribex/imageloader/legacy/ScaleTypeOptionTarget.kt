/*
 * Bundles an ImageView with one scale type for loaded images and another for error images.
 */
package com.pelribex.imageloader.legacy

import android.widget.ImageView

data class ScaleTypeOptionTarget(
    val imageView: ImageView,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    val errorScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
)
