/*
 * Invoked as a suspend function of a scope it ignores, it passes the stored certification data and
 * type to the helper, then finishes the held activity.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.CertificationHelper
import kotlinx.coroutines.CoroutineScope

/** Starts certification again and closes the product detail screen. */
class ReVerifyCertificationContinuation(
    private val mActivity: ProductDetailActivity,
    private val certificationData: String,
    private val certificationType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CertificationHelper.reVerifyCertification(mActivity, certificationData, certificationType)
        // Runs only if the helper call returns; a throw leaves the screen open.
        mActivity.finish()
    }
}
