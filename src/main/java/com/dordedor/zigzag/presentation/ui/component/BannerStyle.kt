package com.dordedor.zigzag.presentation.ui.component

/**
 * Receives a banner item as it is shown: bound in a list, selected in a pager or viewed.
 */
fun interface BannerStyle {
    fun onBind(banner: ComponentBindable)
}
