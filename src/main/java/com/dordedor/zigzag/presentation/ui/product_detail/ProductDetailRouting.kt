package com.dordedor.zigzag.presentation.ui.product_detail

/**
 * Decides which screen opens a product that has a productId.
 */
object ProductDetailRouting {
    /**
     * No setting switches the app to the internal browser, so the native product detail screen
     * (PDPActivity) is used.
     */
    fun useInternalBrowser(): Boolean = false
}
