/*
 * Shared base for the slide-up helpers: it holds the animator length in milliseconds (600) and the
 * start offset, which subclasses turn into pixels with dpToPx.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.helper

import android.view.View

internal sealed class DDPBaseAnimationHelper(
    val duration: Long = DEFAULT_DURATION,
    val offset: Int = DEFAULT_OFFSET,
) : DDPAnimationHelper {

    /**
     * Lets every view animate unless a subclass narrows the rule.
     */
    open fun shouldAnimate(view: View): Boolean = true

    abstract override fun slideIn(view: View)

    companion object {
        private const val DEFAULT_DURATION = 600L
        private const val DEFAULT_OFFSET = 80
    }
}
