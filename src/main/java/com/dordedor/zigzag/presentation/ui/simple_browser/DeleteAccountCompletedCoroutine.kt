/*
 * Passes this browser activity to CertificationHelper's account-deletion-completed handler.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.util.CertificationHelper

internal fun SimpleBrowserActivity.deleteAccountCompletedCoroutine() {
    CertificationHelper.onDeleteAccountCompleted(this)
}
