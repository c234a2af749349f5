/*
 * When an animation ends, hides the browser activity's header container and its loader.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.view.animation.Animation
import androidx.core.view.isGone
import listeners.AnimationListenerAdapter

class HideNoticeContainerListener(private val activity: ZpayBrowserActivity) : AnimationListenerAdapter() {

    override fun onAnimationEnd(animation: Animation?) {
        val headerBinding = activity.binding.headerBinding
        headerBinding.container.isGone = true
        // Clears the finished animation from the now-hidden container.
        headerBinding.container.clearAnimation()
        headerBinding.loader.isGone = true
    }
}
