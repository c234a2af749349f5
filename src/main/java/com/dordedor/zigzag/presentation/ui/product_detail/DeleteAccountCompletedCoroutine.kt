/*
 * Passes the account-deletion completion to CertificationHelper, handing it the product detail
 * activity.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.CertificationHelper

internal suspend fun deleteAccountCompletedCoroutine(productDetailActivity: ProductDetailActivity) {
    CertificationHelper.onDeleteAccountCompleted(productDetailActivity)
}
