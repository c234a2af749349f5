/*
 * Extension functions that start an image load into an ImageView through a loader from
 * ImageLoaderHolder. Each uses the shared fallback color as error image, a cross-fade transition
 * and a ScaleTypeOptionTarget wrapping the view. They differ in the empty-name case and in
 * options. loadImage also passes a URL and a dither flag, which defaults to false. The other two
 * show a placeholder drawable and request a size bounded by the screen's width and height with
 * AT_MOST sampling.
 */
package app.ui.style

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.dordedor.zigzag.R as R2
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import options.SamplingStrategy as SizeMode
import com.pelribex.design.DesignResources
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget

fun ImageView.loadImage(
    fileName: String?,
    url: String?,
    fadeEnabled: Boolean,
    dither: Boolean? = null,
    onSuccess: ((Drawable) -> Boolean)?,
    onError: ((Throwable?) -> Boolean)?
) {
    // A null or empty name clears the image and starts no load.
    if (fileName.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }

    ImageLoaderHolder.createLoader(context)
        .setFileName(fileName)
        .setUrl(url)
        .setErrorRes(DesignResources.Color2.image_fallback)
        .setPlaceholderRes(DesignResources.Color2.image_fallback)
        .setTransition(CrossFadeMode.CROSS_FADE)
        .setDither(dither ?: false)
        .setRequestListener(onSuccess, onError)
        .setFadeEnabled(fadeEnabled)
        .setListener(ScaleTypeOptionTarget(this))
}

/**
 * Runs callback whether the load succeeds or fails, returning false from both listeners; an empty
 * name returns early and leaves the current image in place.
 */
fun ImageView.loadImageWithSuccess(
    fileName: String?,
    fadeEnabled: Boolean,
    callback: (() -> Unit)? = null
) {
    if (fileName.isNullOrEmpty()) {
        return
    }

    ImageLoaderHolder.createLoader(context)
        .setFileName(fileName)
        .setPlaceholderRes(R2.drawable.image_placeholder)
        .setErrorRes(DesignResources.Color2.image_fallback)
        .setTransition(CrossFadeMode.CROSS_FADE)
        .setRequestListener(
            onSuccess = { callback?.invoke(); false },
            onError = { callback?.invoke(); false }
        )
        .resize(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels
        )
        .setSizeMode(SizeMode.AT_MOST)
        .setFadeEnabled(fadeEnabled)
        .setListener(ScaleTypeOptionTarget(this))
}

fun ImageView.loadImageWithListener(
    fileName: String?,
    fadeEnabled: Boolean,
    onSuccess: ((Drawable) -> Boolean)?,
    onError: ((Throwable?) -> Boolean)?
) {
    if (!fileName.isNullOrEmpty()) {
        ImageLoaderHolder.createLoader(context)
            .setFileName(fileName)
            .setPlaceholderRes(R2.drawable.image_placeholder)
            .setErrorRes(DesignResources.Color2.image_fallback)
            .setTransition(CrossFadeMode.CROSS_FADE)
            .setRequestListener(onSuccess, onError)
            .resize(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            .setSizeMode(SizeMode.AT_MOST)
            .setFadeEnabled(fadeEnabled)
            .setListener(ScaleTypeOptionTarget(this))
    } else {
        // An empty name shows the fallback color at once instead of starting a load.
        setImageResource(DesignResources.Color2.image_fallback)
    }
}
