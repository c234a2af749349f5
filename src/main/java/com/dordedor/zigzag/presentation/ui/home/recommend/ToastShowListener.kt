/*
 * Animator listener that, once the toast's show animation ends, posts a ToastHideRunnable on the
 * toast so the toast hides 3000 ms later.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import android.animation.Animator

internal class ToastShowListener(private val toast: ViewOnboardingCompleteNotiToast) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        toast.postDelayed(ToastHideRunnable(toast), 3000)
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
