/*
 * Passes account-deletion completion to CertificationHelper with the browser activity.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.util.CertificationHelper

/**
 * 계정 삭제 완료 처리
 */
internal fun deleteAccountCompletedTask(
    activity: ZpayBrowserActivity
) {
    CertificationHelper.onDeleteAccountCompleted(activity)
}
