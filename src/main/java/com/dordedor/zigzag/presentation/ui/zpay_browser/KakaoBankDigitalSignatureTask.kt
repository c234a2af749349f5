package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.presentation.util.openUrl

/**
 * 카카오뱅크 디지털서명 태스크
 */
internal fun kakaoBankDigitalSignatureTask(
    activity: ZpayBrowserActivity
) {
    activity.openUrl("kakaobank://news")
}
