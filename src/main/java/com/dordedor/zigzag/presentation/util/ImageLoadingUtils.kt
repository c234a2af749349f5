package com.dordedor.zigzag.presentation.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions

object ImageLoadingUtils {

    /**
     * Loads [url] into [imageView] through [loadImageUrl]; with [isCircleCrop] the view is clipped
     * to a circle first. The callbacks return whether they consumed the result, like the loader's.
     */
    fun loadImageUrl(
        imageView: ImageView,
        url: String?,
        isCircleCrop: Boolean = false,
        loadSucceeded: ((Drawable) -> Boolean)? = null,
        loadFailed: ((Throwable?) -> Boolean)? = null,
    ) {
        if (isCircleCrop) {
            BindingAdapterFunctions.setClipRadius(imageView, null, null, null, null, null, true)
        }
        imageView.loadImageUrl(url, onSuccess = loadSucceeded, onError = loadFailed)
    }
}
