package com.dordedor.zigzag.presentation.binding

import android.view.View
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
