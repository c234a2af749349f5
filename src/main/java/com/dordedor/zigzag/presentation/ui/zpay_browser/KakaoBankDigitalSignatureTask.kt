package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.presentation.util.openInBrowser

/**
 * 카카오뱅크 디지털서명 태스크
 */
internal fun kakaoBankDigitalSignatureTask(
    activity: ZpayBrowserActivity
) {
    activity.openInBrowser("kakaobank://news")
}
