package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.presentation.util.restartMainWithHome

/**
 * 제이페이 웹뷰에서 메인을 리로드
 */
internal fun goToHomeTask(
    activity: ZpayBrowserActivity,
    target: String
) {
    // Main always restarts on Home, with target as its home popup.
    activity.restartMainWithHome(target)
}
