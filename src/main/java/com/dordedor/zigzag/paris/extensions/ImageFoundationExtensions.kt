/*
 * Loads an ImageFoundation into an ImageView through the shared image loader, preferring webpUrl
 * over url. In a layout preview it shows previewPlaceholderRes. With no image it shows the error,
 * placeholder or default color resource and does not start a load. The request builder is set up
 * in order: placeholder, hardware flag, success and error callbacks, error resource and
 * transition, fade, and then the target.
 */
package com.dordedor.zigzag.paris.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.ColorRes
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.R
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode

fun ImageView.setImageFoundation(
    imageFoundation: ImageFoundation?,
    @ColorRes placeholderDrawableRes: Int? = null,
    @DrawableRes errorDrawableRes: Int? = null,
    @ColorRes previewPlaceholderRes: Int = R.color.image_placeholder,
    useRawDrawable: Boolean = false,
    disableTransition: Boolean = false,
    disableCrossFade: Boolean = false,
    onSuccess: ((Drawable) -> Boolean)? = null,
    onError: ((Throwable?) -> Boolean)? = null,
    placeholderOff: Boolean = false,
    centerCrop: Boolean = false,
) {
    // Crops the image to fill the view, keeping its aspect ratio.
    if (centerCrop) scaleType = ImageView.ScaleType.CENTER_CROP
    // isInEditMode is true inside a layout editor preview, so the method stops here before any
    // loader runs.
    if (this.isInEditMode) {
        setImageResource(previewPlaceholderRes)
        return
    }
    if (imageFoundation == null) {
        setImageResource(errorDrawableRes ?: placeholderDrawableRes ?: R.color.image_placeholder)
        return
    }
    ImageLoaderHolder.createLoader(context = context)
        .setFileName(imageFoundation.webpUrl ?: imageFoundation.url)
        .apply {
            // With placeholderOff no placeholder is set at all.
            if (placeholderOff) return@apply
            // The error resource takes precedence as placeholder
            if (errorDrawableRes != null) {
                setPlaceholderRes(errorDrawableRes)
            } else if (placeholderDrawableRes != null) {
                // Reached only when errorDrawableRes is null. For example, (null, B) gives
                // placeholder B, and (null, null) falls through to the default color.
                setPlaceholderRes(placeholderDrawableRes)
            } else {
                setPlaceholderRes(R.color.image_placeholder)
            }
        }
        .setHardwareAllowed(disableTransition)
        .setRequestListener(onSuccess, onError)
        .apply {
            // With useRawDrawable, no error resource is set on the request.
            if (useRawDrawable.not()) {
                setErrorRes(previewPlaceholderRes)
            }

            if (disableTransition.not()) {
                setTransition(CrossFadeMode.CROSS_FADE)
            }
        }
        .setFadeEnabled(disableCrossFade)
        .run {
            // With disableCrossFade, the view is wrapped in a ScaleTypeOptionTarget passed to
            // setListener instead of being loaded into directly.
            if (disableCrossFade) {
                this.setListener(ScaleTypeOptionTarget(imageView = this@setImageFoundation))
            } else {
                into(this@setImageFoundation)
            }
        }
}
