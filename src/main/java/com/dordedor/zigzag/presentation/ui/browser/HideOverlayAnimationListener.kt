/*
 * Completes hiding the browser overlay once its animation ends, removing the overlay and the
 * toolbar's dim background from layout.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import listeners.AnimationListenerAdapter

internal class HideOverlayAnimationListener(
    private val overlay: ViewGroup,
    private val activity: BrowserActivity,
) : AnimationListenerAdapter() {

    override fun onAnimationEnd(
        animation: Animation?,
    ) {
        overlay.visibility = View.GONE
        // Detaches the finished animation so it no longer applies to the hidden overlay.
        overlay.clearAnimation()
        // Requires the activity's binding to be initialised by the time the animation ends.
        activity.binding.includedToolbar.dimBackground.visibility = View.GONE
    }

}
