/*
 * Removes the given web view from the activity's collection of external web views each time this
 * callback runs.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import com.dordedor.zigzag.webkit.ExternalLogWebView

internal class ExternalWebViewRemover(
    private val activity: NativeProductDetailActivity,
) : (ExternalLogWebView) -> Unit {
    override fun invoke(it: ExternalLogWebView) {
        activity.externalWebViews.remove(it)
    }
}
