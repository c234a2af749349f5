/*
 * Tints every layer of a Lottie animation with one color, given either as a color int or as a
 * color resource resolved against the view's context.
 */
package com.dordedor.zigzag.util

import android.graphics.ColorFilter
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

fun LottieAnimationView.applyColorFilter(@ColorInt color: Int) {
    val lottieFilter = SimpleColorFilter(color)
    // The ** key path matches every layer, so the filter covers the whole animation.
    val lottieKeyPath = KeyPath("**")
    val lottieValueCallback: LottieValueCallback<ColorFilter> = LottieValueCallback(lottieFilter)
    addValueCallback(lottieKeyPath, LottieProperty.COLOR_FILTER, lottieValueCallback)
}

fun LottieAnimationView.applyColorResource(@ColorRes colorResId: Int) {
    val color = ContextCompat.getColor(this.context, colorResId)
    applyColorFilter(color)
}
