package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.WebViewHelper
import events.BrowserEvent

/**
 * A browser event carries no data: it asks the product detail's pages to load again, as the
 * activity does when the user state or the notification status changes.
 */
internal suspend fun handleBrowserEventCoroutine(event: BrowserEvent, productDetailActivity: ProductDetailActivity) {
    if (!productDetailActivity.isFinishing) {
        WebViewHelper.reloadWebViews(productDetailActivity.binding.contentContainer)
    }
}
