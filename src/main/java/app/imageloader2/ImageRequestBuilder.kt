/*
 * Describes an image request built step by step. Each option setter records one setting, from
 * source and caching to placeholders, scaling, transitions and listeners, and returns a builder.
 * load, into, submitBitmap, clearTarget and cancel then act on the request or a view. Kotlin
 * default arguments let callers leave out the listener and callback parameters.
 */
package app.imageloader2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import options.ImageDecodeFormat
import options.ClearOption
import options.LoadPriority
import options.SamplingStrategy

import com.pelribex.imageloader.legacy.ImageSource
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget

import java.util.concurrent.Future

/**
 * Setters return a builder for chaining; setListener, load, into, submitBitmap, clearTarget and
 * cancel return no builder.
 */
interface ImageRequestBuilder {
    /**
     * The URL is nullable, as are the file name, fallback and placeholder, so callers can pass an
     * absent source or drawable directly.
     */
    fun setUrl(url: String?): ImageRequestBuilder

    fun setTag(tag: String): ImageRequestBuilder

    fun setFileName(fileName: String?): ImageRequestBuilder

    fun setDiskCacheStrategy(strategy: LoadPriority): ImageRequestBuilder

    fun setFallback(drawable: Drawable?): ImageRequestBuilder

    /**
     * Takes a nullable drawable resource id, and the annotation lets lint flag an int that is not
     * a drawable resource.
     */
    fun setPlaceholderRes(@DrawableRes placeholderRes: Int?): ImageRequestBuilder

    fun setPlaceholder(placeholder: Drawable?): ImageRequestBuilder

    fun setErrorRes(@DrawableRes errorRes: Int?): ImageRequestBuilder

    fun setScaleType(scaleType: ImageView.ScaleType): ImageRequestBuilder

    fun setTransition(transition: CrossFadeMode): ImageRequestBuilder

    fun setFadeEnabled(fadeEnabled: Boolean): ImageRequestBuilder

    fun setDither(dither: Boolean): ImageRequestBuilder

    fun setHardwareAllowed(hardwareAllowed: Boolean): ImageRequestBuilder

    fun setSizeMode(sizeMode: SamplingStrategy): ImageRequestBuilder

    /**
     * Either callback may be null; each returns a Boolean.
     */
    fun setRequestListenerWithFirstResource(
        onResource: ((Drawable, Boolean) -> Boolean)? = null,
        onException: ((Throwable?, Boolean) -> Boolean)? = null,
    ): ImageRequestBuilder

    /**
     * A simpler listener: success receives only the drawable and error only the throwable, without
     * the second Boolean argument of the form above.
     */
    fun setRequestListener(
        onSuccess: ((Drawable) -> Boolean)? = null,
        onError: ((Throwable?) -> Boolean)? = null,
    ): ImageRequestBuilder

    fun setTransformation(transformation: ImageSource?): ImageRequestBuilder

    fun setBitmapTransformation(transformation: ClearOption): ImageRequestBuilder

    /**
     * Width comes before height; swapping the arguments gives a transposed size.
     */
    fun resize(width: Int, height: Int): ImageRequestBuilder

    fun setListener(target: ScaleTypeOptionTarget)

    /**
     * Only onResourceReady is required, and the failure and start callbacks take a nullable
     * drawable and default to null.
     */
    fun load(
        view: View,
        onResourceReady: (Drawable) -> Unit,
        onLoadFailed: ((Drawable?) -> Unit)? = null,
        onLoadStarted: ((Drawable?) -> Unit)? = null,
    )

    fun into(iv: ImageView)

    /**
     * Throws a checked IllegalAccessException that every caller must handle or declare.
     */
    @Throws(IllegalAccessException::class)
    fun submitBitmap(
        type: ImageDecodeFormat = ImageDecodeFormat.PREFER_ARGB_8888,
        safeBitmap: Boolean = false,
    ): Future<Bitmap>

    /**
     * Takes the view to clear, while cancel takes no target.
     */
    fun clearTarget(view: View)

    fun cancel()
}
