/*
 * Shows a view briefly: it fades in, stays visible, fades out and is hidden, all as one
 * AnimationSet started on the view.
 */
package com.dordedor.zigzag.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import tokens.ColorOpacity

private const val fadeDurationMillis = 200L // 0.2s

@JvmOverloads
fun flashViewWithDelay(view: View, delayMillis: Long = 3000L) {
    // This drops any running flash, so a new call restarts the sequence.
    view.clearAnimation()

    // Passing true makes both child animations share the set's interpolator.
    val fadeInOutAnimationSet = AnimationSet(true).apply {
        addAnimation(
            AlphaAnimation(ColorOpacity.TRANSPARENT.opacity, ColorOpacity.OPAQUE.opacity).apply {
                duration = fadeDurationMillis
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationStart(animation: Animation) {
                        // A GONE or INVISIBLE view becomes visible as the fade-in begins.
                        view.visibility = View.VISIBLE
                    }
                })
            }
        )

        addAnimation(
            AlphaAnimation(ColorOpacity.OPAQUE.opacity, ColorOpacity.TRANSPARENT.opacity).apply {
                // The fade-out starts after the fade-in plus the hold. With the defaults that is
                // 200 + 3000 = 3200 ms, and it ends at 3400 ms.
                startOffset = delayMillis + fadeDurationMillis
                duration = fadeDurationMillis
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        // GONE hides the view without keeping its layout space.
                        view.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationStart(animation: Animation) {
                    }
                })
            }
        )
    }

    view.startAnimation(fadeInOutAnimationSet)
}
