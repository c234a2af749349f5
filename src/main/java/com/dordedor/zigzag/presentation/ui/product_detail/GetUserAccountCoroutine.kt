/*
 * Asks CertificationHelper for the user account, passing the content container rather than the
 * activity itself.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.CertificationHelper

internal suspend fun getUserAccountCoroutine(productDetailActivity: ProductDetailActivity) {
    CertificationHelper.requestUserAccount(productDetailActivity.binding.contentContainer)
}
