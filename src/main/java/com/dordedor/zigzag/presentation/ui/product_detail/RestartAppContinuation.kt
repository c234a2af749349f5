package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.extension.restartApp
import kotlinx.coroutines.CoroutineScope

/** Restarts the app on request of the web page. */
class RestartAppContinuation(
    private val mActivity: ProductDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The restart is started from this activity instance on each call.
        mActivity.restartApp()
    }
}
