package com.dordedor.zigzag.presentation.ui.photo_picker.util

import android.net.Uri
import android.widget.ImageView
import app.imageloader.ImageLoaderHolder
import loadoption.Priority
import com.dordedor.zigzag.R
import java.io.File

object ImageLoader2 {
    fun loadImage(
        imageView: ImageView,
        uri: Uri
    ) {
        ImageLoaderHolder.createLoader(imageView.context)
            .load(uri.toString())
            .placeholder(R.color.gray_100)
            .priority(Priority.HIGH)
            .into(imageView)
    }

    fun loadImageFile(
        imageView: ImageView,
        file: File
    ) {
        ImageLoaderHolder.createLoader(imageView.context)
            .load(file.absolutePath)
            .placeholder(R.color.gray_100)
            .priority(Priority.HIGH)
            .into(imageView)
    }

    /**
     * Loads a size by size square, centre-cropped, and bypasses the memory cache.
     */
    fun loadResizedImage(
        imageView: ImageView,
        uri: Uri,
        size: Int
    ) {
        ImageLoaderHolder.createLoader(imageView.context)
            .load(uri.toString())
            .override(size, size)
            .placeholder(R.color.gray_100)
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .skipMemoryCache(true)
            .into(imageView)
    }
}
