/*
 * Closes the product detail screen, then tells its navigator that this activity has finished.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

internal suspend fun backCoroutine(productDetailActivity: ProductDetailActivity) {
    productDetailActivity.finish()
    productDetailActivity.navigator.onActivityFinished(productDetailActivity)
}
