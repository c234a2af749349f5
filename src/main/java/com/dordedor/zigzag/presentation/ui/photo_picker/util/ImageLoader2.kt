/*
 * Loads images into an ImageView through the shared loader, using a gray placeholder and the HIGH
 * disk cache setting. Uris and Files are both passed as file-name strings.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker.util

import android.net.Uri
import android.widget.ImageView
import app.imageloader.ImageLoaderHolder
import options.LoadPriority
import com.pelribex.imageloader.module.glide.withGlide
import com.dordedor.zigzag.R
import java.io.File

object ImageLoader2 {
    fun loadImage(
        imageView: ImageView,
        uri: Uri
    ) {
        ImageLoaderHolder.createLoader(imageView.context)
            .setFileName(uri.toString())
            .setPlaceholderRes(R.color.gray_100)
            .setDiskCacheStrategy(LoadPriority.HIGH)
            .into(imageView)
    }

    /**
     * A File is addressed by its absolute path instead of a uri string.
     */
    fun loadImageFile(
        imageView: ImageView,
        file: File
    ) {
        ImageLoaderHolder.createLoader(imageView.context)
            .setFileName(file.absolutePath)
            .setPlaceholderRes(R.color.gray_100)
            .setDiskCacheStrategy(LoadPriority.HIGH)
            .into(imageView)
    }

    /**
     * Crops to a size-by-size square and skips Glide's memory cache for this request, so repeated
     * loads are not served from memory.
     */
    fun loadResizedImage(
        imageView: ImageView,
        uri: Uri,
        size: Int
    ) {
        ImageLoaderHolder.createLoader(imageView.context)
            .setFileName(uri.toString())
            .resize(size, size)
            .setPlaceholderRes(R.color.gray_100)
            .setScaleType(ImageView.ScaleType.CENTER_CROP)
            .withGlide { it.skipMemoryCache(true) }
            .into(imageView)
    }
}
