package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import kotlinx.coroutines.CoroutineScope

/** Shows a popup with the content sent by the web page. */
class ShowPopupContinuation(
    private val content: String,
    private val mActivity: ProductDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new sheet is built on each call, holding the content string as is.
        val bottomSheet = OptionBottomSheet.newInstance(content)
        // Every shown sheet is registered under the same TAG in this activity's fragment manager.
        bottomSheet.show(mActivity.supportFragmentManager, OptionBottomSheet.TAG)
    }
}
