/*
 * Starts the Zpay browser activity with its home launch type from the product detail activity each
 * time this callback runs.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType

internal class ZpayBrowserOpener(
    private val activity: NativeProductDetailActivity,
) : () -> Unit {
    override fun invoke() {
        ZpayBrowserActivity.start(activity, ZpayLaunchType.Home())
    }
}
