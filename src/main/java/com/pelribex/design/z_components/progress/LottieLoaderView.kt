/*
 * Shows a looping loader animation from a raw resource. The init block loads it once, and it plays
 * only while the view is attached to a window: it starts on attach and is cancelled on detach.
 */
package com.pelribex.design.z_components.progress

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pelribex.design.R

/**
 * Loader View
 */
class LottieLoaderView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.lottieLoaderDefStyle
) : LottieAnimationView(context, attrs, defStyleAttr) {
  init {
    repeatCount = LottieDrawable.INFINITE
    setAnimation(R.raw.loaderAnimation)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    playAnimation()
  }

  override fun onDetachedFromWindow() {
    cancelAnimation()
    super.onDetachedFromWindow()
  }
}
