/*
 * Animator listener for slideToDiscount that runs the optional onComplete callback when the margin
 * animation ends; the start, cancel and repeat callbacks do nothing.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.animation.Animator

class DiscountSlideListener(private val onComplete: (() -> Unit)?) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        onComplete?.invoke()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
