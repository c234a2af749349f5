/*
 * A suspending SplashActivity extension that only delegates to showNoticePopup.
 */
package com.dordedor.zigzag.presentation.ui.splash

private suspend fun SplashActivity.showSplashNoticePopupDialog() {
    showNoticePopup()
}
