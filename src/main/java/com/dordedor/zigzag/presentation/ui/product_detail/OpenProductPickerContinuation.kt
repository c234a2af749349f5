package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.ProductPickerHelper
import kotlinx.coroutines.CoroutineScope

/** Opens the product picker for the web page of the product detail screen. */
class OpenProductPickerContinuation(
    private val mActivity: ProductDetailActivity,
    private val data: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The picker type is read from the activity when this runs, not when the continuation is
        // built.
        ProductPickerHelper.launchSelectingProduct(mActivity, mActivity.productPickerLauncher, data)
    }
}
