/*
 * Sets the container back to WRAP_CONTENT when UxNumberBannerPaginationOldView's width animator
 * ends, since that animator leaves a fixed pixel width that would not follow later label changes.
 */
package com.dordedor.zigzag.widget

import android.animation.Animator
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

class OldResetWidthListener(val view: UxNumberBannerPaginationOldView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.binding.container.updateLayoutParams {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
