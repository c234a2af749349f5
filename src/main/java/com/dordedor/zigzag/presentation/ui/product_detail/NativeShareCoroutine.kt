/*
 * Shares the given text through ShareUtils, together with the product detail activity.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.ShareUtils

internal suspend fun nativeShareCoroutine(
    productDetailActivity: ProductDetailActivity, text: String) {
    ShareUtils.shareText(productDetailActivity, text)
}
