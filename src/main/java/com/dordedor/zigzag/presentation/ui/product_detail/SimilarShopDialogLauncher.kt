/*
 * Lets the dialog manager decide whether to show the similar-shop dialog for this activity's shop.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

suspend fun ProductDetailActivity.showSimilarShopDialog() {
    similarShopDialogManager.showIfNeeded(supportFragmentManager, shopId)
}
