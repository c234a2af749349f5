/*
 * Base for Lottie loader views that loop one animation while on screen. Each subclass supplies
 * only an asset name, which is loaded and played on every attach; playback is cancelled on detach.
 */
package com.dordedor.zigzag.ui.overlay.loader_view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import annotations.ViewConstructor

@StabilityInferred(parameters = 0)
abstract class BaseLoaderView
    @JvmOverloads
    @ViewConstructor
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LottieAnimationView(context, attrs, defStyleAttr) {
        init {
            // Loops without end instead of playing once.
            repeatCount = LottieDrawable.INFINITE
        }

        // Read on every attach, so a subclass may compute it from state that changes.
        abstract val animationFileName: String

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            setAnimation(animationFileName)
            playAnimation()
        }

        override fun onDetachedFromWindow() {
            cancelAnimation()
            super.onDetachedFromWindow()
        }
    }
