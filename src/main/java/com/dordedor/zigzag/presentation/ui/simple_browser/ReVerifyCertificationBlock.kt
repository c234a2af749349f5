/*
 * Hands the ci and cookie to CertificationHelper for re-verification, then closes the browser
 * activity without setting a result.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.util.CertificationHelper

/** 재인증 받기 */
class ReVerifyCertificationBlock(private val activity: SimpleBrowserActivity, private val ci: String, private val cookie: String) {

    fun invoke() {
        CertificationHelper.reVerifyCertification(activity, ci, cookie)
        activity.finish()
    }
}
