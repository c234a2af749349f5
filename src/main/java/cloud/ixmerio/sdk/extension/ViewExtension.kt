/*
 * Loads badge images from a URL into an ImageView through Coil's shared image loader, and reports
 * success either to a callback or as the result of a suspend call. loadBadgeImage and
 * loadBadgeImageSuspend choose a loader by the type that getImageType reports. Raster types go to
 * the plain path, and SVG or unknown types go to the path that adds Coil's SVG decoder. Each of
 * the four loaders rejects non-positive sizes before touching Coil and checks that Coil is
 * present. It then enqueues a request that targets the view itself and calls configureLoadedImage
 * on success.
 */
package cloud.ixmerio.sdk.extension

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.AnimRes
import cloud.ixmerio.sdk.common.extension.ImageType
import cloud.ixmerio.sdk.common.extension.configureLoadedImage
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.extension.getImageType
import coil.Coil
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private fun isValidImageSize(width: Int, height: Int, context: String): Boolean {
    if (width <= 0 || height <= 0) {
        errorIxmeRioLog("Invalid image size for $context: width=$width, height=$height. Skipping image load.")
        return false
    }
    return true
}

/**
 * onResult gets false at once, with no request made, when width or height is zero or negative;
 * otherwise it runs from Coil's listener after the request ends.
 */
fun ImageView.loadBadgeImage(imageUrl: String, width: Int, height: Int, @AnimRes animation: Int? = null, context: Context = this.context, onResult: (Boolean) -> Unit = {}) {
    // After a successful load the optional animation resource, loaded with context, plays on the view.
    val onLoaded: (Boolean) -> Unit = { isSuccess ->
        if (isSuccess && animation != null) {
            startAnimation(AnimationUtils.loadAnimation(context, animation))
        }
        onResult(isSuccess)
    }
    when (getImageType(imageUrl)) {
        ImageType.PNG, ImageType.JPEG, ImageType.WEBP -> {
            loadImageWithoutSvgDecoder(imageUrl, width, height, onLoaded)
        }
        // UNKNOWN is routed with SVG, so a URL whose type cannot be told still gets a request with
        // the SVG decoder attached.
        ImageType.SVG, ImageType.UNKNOWN -> {
            loadImageWithSvgDecoder(imageUrl, width, height, onLoaded)
        }
    }
}

/**
 * Suspends until the request ends and returns whether it succeeded; unlike loadBadgeImage, it
 * plays no animation.
 */
suspend fun ImageView.loadBadgeImageSuspend(imageUrl: String, width: Int, height: Int): Boolean {
    return when (getImageType(imageUrl)) {
        ImageType.PNG, ImageType.JPEG, ImageType.WEBP -> {
            loadImageWithoutSvgDecoderSuspend(imageUrl, width, height)
        }
        ImageType.SVG, ImageType.UNKNOWN -> {
            loadImageWithSvgDecoderSuspend(imageUrl, width, height)
        }
    }
}

fun ImageView.loadImageWithSvgDecoder(imageUrl: String, width: Int, height: Int, onResult: (Boolean) -> Unit = {}) {
    // A width or height of zero or less fails straight away; for example,
    // loadImageWithSvgDecoder(url, 0, 48) calls onResult(false) and never enqueues a request.
    if (width <= 0 || height <= 0) {
        onResult(false)
        return
    }
    // This form has no catch around the check, so an absent Coil surfaces to the caller as
    // IllegalStateException.
    requireCoil()
    val imageLoader = Coil.imageLoader(context)
    // The request draws straight into this view at the given pixel size; on error this path leaves
    // the view visible, while the raster path hides it.
    val imageRequest = ImageRequest.Builder(this.context)
        .data(imageUrl)
        .target(this)
        .size(width, height)
        .decoderFactory(SvgDecoder.Factory())
        .crossfade(true)
        .listener(
            onError = { _, result ->
                errorIxmeRioLog(result.throwable.localizedMessage)
                onResult(false)
            },
            onSuccess = { _, _ ->  
                configureLoadedImage()
                onResult(true)
            }
        )
        .build()

    // enqueue returns at once, and the outcome arrives later through the listener.
    imageLoader.enqueue(imageRequest)
}

suspend fun ImageView.loadImageWithSvgDecoderSuspend(imageUrl: String, width: Int, height: Int): Boolean =
    suspendCancellableCoroutine { cont ->
        if (width <= 0 || height <= 0) {
            cont.resume(false)
            return@suspendCancellableCoroutine
        }

        // Here a missing Coil becomes a hidden view and a false result instead of an exception.
        try {
            requireCoil()
        } catch (_: Throwable) {
            visibility = View.GONE
            cont.resume(false)
            return@suspendCancellableCoroutine
        }

        val imageLoader = Coil.imageLoader(context)

        val imageRequest = ImageRequest.Builder(this.context)
            .data(imageUrl)
            .target(this)
            .size(width, height)
            .decoderFactory(SvgDecoder.Factory())
            .crossfade(true)
            .listener(
                onError = { _, result ->
                    errorIxmeRioLog(result.throwable.localizedMessage)
                    cont.resume(false)
                },
                onSuccess = { _, _ ->
                    configureLoadedImage()
                    cont.resume(true)
                }
            )
            .build()

        // The coroutine stays suspended until one of the listener callbacks resumes it.
        imageLoader.enqueue(imageRequest)
    }

fun ImageView.loadImageWithoutSvgDecoder(imageUrl: String, width: Int, height: Int, onResult: (Boolean) -> Unit = {}) {
    if (width <= 0 || height <= 0) {
        onResult(false)
        return
    }
    // Same check as the SVG callback path: an absent Coil throws here.
    requireCoil()
    val imageLoader = Coil.imageLoader(context)
    // Crossfade is off and no SVG decoder is added; on error the view is set to GONE before
    // onResult(false).
    val imageRequest = ImageRequest.Builder(this.context)
        .data(imageUrl)
        .target(this)
        .size(width, height)
        .crossfade(false)
        .listener(
            onError = { _, result ->
                errorIxmeRioLog(result.throwable.localizedMessage)
                visibility = View.GONE
                onResult(false)
            },
            onSuccess = { _, _ ->
                configureLoadedImage()
                onResult(true)
            }
        )
        .build()

    imageLoader.enqueue(imageRequest)
}

suspend fun ImageView.loadImageWithoutSvgDecoderSuspend(imageUrl: String, width: Int, height: Int): Boolean =
    suspendCancellableCoroutine { cont ->
        if (width <= 0 || height <= 0) {
            cont.resume(false)
            return@suspendCancellableCoroutine
        }

        try {
            requireCoil()
        } catch (_: Throwable) {
            visibility = View.GONE
            cont.resume(false)
            return@suspendCancellableCoroutine
        }

        val imageLoader = Coil.imageLoader(context)

        val imageRequest = ImageRequest.Builder(this.context)
            .data(imageUrl)
            .target(this)
            .size(width, height)
            .crossfade(false)
            .listener(
                onError = { _, result ->
                    errorIxmeRioLog(result.throwable.localizedMessage)
                    visibility = View.GONE
                    cont.resume(false)
                },
                onSuccess = { _, _ ->
                    configureLoadedImage()
                    cont.resume(true)
                }
            )
            .build()

        imageLoader.enqueue(imageRequest)
    }

// Fails fast when Coil is not on the classpath.
private fun requireCoil() {
    try {
        // Any Throwable from the lookup, not only ClassNotFoundException, is rethrown as an
        // IllegalStateException that carries the setup instructions.
        Class.forName("coil.Coil")
    } catch (_: Throwable) {
        throw IllegalStateException(
        """
        Coil is required by IxmeRio SDK. Add io.coil-kt:coil and io.coil-kt:coil-svg to your app when consuming local AAR.
        """.trimIndent()
        )
    }
}
