/*
 * Hands the request type and id to the certification helper for re-verification, then finishes the
 * browser activity.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.util.CertificationHelper

class ReVerifyCertificationAction(private val activity: ZpayBrowserActivity, private val requestType: String, private val requestId: String) {
    fun execute() {
        CertificationHelper.reVerifyCertification(activity, requestType, requestId)
        activity.finish()
    }
}
