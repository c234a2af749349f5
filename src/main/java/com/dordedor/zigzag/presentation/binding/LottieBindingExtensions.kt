package com.dordedor.zigzag.presentation.binding

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.extensions.setImageFoundation

/**
 * Plays the animation at [url] (repeating as given, endlessly by default); without a url, or when
 * it fails to load, shows [fallbackImage]. The render is reported once the animation or image is in.
 */
fun LottieAnimationView.loadLottieAnimation(
    url: String?,
    fallbackImage: ImageFoundation?,
    repeatMode: Int?,
    repeatCount: Int?,
    singleRenderItem: Trackable.TrackableItem? = null,
    renderedListener: ResultCallback? = null,
) {
    val onRendered = { singleRenderItem?.let { renderedListener?.onResult(it) } }
    val showFallback = {
        cancelAnimation()
        setImageFoundation(fallbackImage, onSuccess = { onRendered(); false })
    }
    if (url.isNullOrEmpty()) {
        showFallback()
        return
    }
    this.repeatMode = repeatMode ?: LottieDrawable.RESTART
    this.repeatCount = repeatCount ?: LottieDrawable.INFINITE
    setFailureListener { showFallback() }
    addLottieOnCompositionLoadedListener { onRendered() }
    setAnimationFromUrl(url)
    playAnimation()
}

/**
 * Clips the view to rounded corners of [radius] pixels.
 */
fun View.setCornerRadius(radius: Float) {
    BindingAdapterFunctions.setRadius(this, radius)
}

/**
 * Rounds only the given corners (radii in pixels, 0 keeps a corner square) through the view's
 * outline; with [forceClip] the content is clipped to it too, otherwise only the shadow follows it.
 */
fun View.setCornerRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f,
    forceClip: Boolean = false,
) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            val path = Path().apply {
                addRoundRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), radii, Path.Direction.CW)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) outline.setPath(path) else outline.setConvexPath(path)
        }
    }
    clipToOutline = forceClip
}
