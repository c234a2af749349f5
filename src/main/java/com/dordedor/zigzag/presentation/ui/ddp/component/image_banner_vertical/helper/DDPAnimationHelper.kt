package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.helper

import android.view.View

/**
 * Slides list item views in as they are attached; adapters call slideIn on attach and reset on
 * detach so a recycled view can slide in again.
 */
interface DDPAnimationHelper {
    fun slideIn(view: View)

    fun reset(view: View)
}
