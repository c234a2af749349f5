/*
 * Requests the user account through CertificationHelper, passing the content frame view, not the
 * activity.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.util.CertificationHelper

internal fun SimpleBrowserActivity.getUserAccountCoroutine() {
    CertificationHelper.requestUserAccount(binding.contentFrame)
}
