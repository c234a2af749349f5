/*
 * Hides the text that UxNumberBannerPaginationOldView's fade animator has just faded out, using
 * GONE so it also stops taking layout space, even after a cancel.
 */
package com.dordedor.zigzag.widget

import android.animation.Animator
import android.view.View

class OldHideSeeAllListener(val view: UxNumberBannerPaginationOldView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.binding.subtitleText.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
