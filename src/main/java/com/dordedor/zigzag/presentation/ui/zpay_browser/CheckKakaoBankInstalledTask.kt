package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.util.KakaoBankDeepLinks
import com.dordedor.zigzag.util.WebViewScript

/**
 * 카카오뱅크 설치 여부 확인 후 콜백
 */
internal fun checkKakaoBankInstalledTask(
    activity: ZpayBrowserActivity,
) {
    val kakaoBankInstalled = KakaoBankDeepLinks.canResolveUrl(activity.packageManager, "kakaobank://")
    val script = WebViewScript.kakaoBankInstalledScript(kakaoBankInstalled)
    // The null callback discards any value the script returns.
    activity.binding.webView.evaluateJavascript(script, null)
}
