package com.dordedor.zigzag.presentation.ui.simple_browser

import android.widget.FrameLayout
import com.dordedor.zigzag.util.KakaoBankDeepLinks
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewScript

internal fun SimpleBrowserActivity.checkIsInstalledKakaoBankAction() {
    val canResolveUrl: Boolean =
        KakaoBankDeepLinks.canResolveUrl(packageManager, "kakaobank://")
    // The helper is given the content frame as its target, not a WebView.
    val webContainer: FrameLayout = binding.contentFrame
    WebViewHelper.evaluateJavascript(
        webContainer,
        WebViewScript.kakaoBankInstalledScript(canResolveUrl)
    )
}
