package com.dordedor.zigzag.presentation.ui.native_product_detail

import externalweb.ExternalWebView

internal class ExternalWebViewRemover(
    private val activity: NativeProductDetailActivity,
) : (ExternalWebView) -> Unit {
    override fun invoke(it: ExternalWebView) {
        // Removes only this view; other views in externalWebViews stay.
        activity.externalWebViews.remove(it)
    }
}
