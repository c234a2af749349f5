/*
 * Checks through the package manager whether the kakaobank scheme resolves, builds a script from
 * that yes-or-no answer, and evaluates the script in the content container.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.KakaoBankDeepLinks
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewScript

// Tells the web page whether the KakaoBank app can handle its scheme
internal suspend fun checkKakaoBankInstalledCoroutine(productDetailActivity: ProductDetailActivity) {
    // Only the bare scheme is passed, with no host or path.
    val canResolveUrl = KakaoBankDeepLinks.canResolveUrl(productDetailActivity.getPackageManager(), "kakaobank://")
    val kakaoBankInstalledScript = WebViewScript.kakaoBankInstalledScript(canResolveUrl)
    val flWebContainer = productDetailActivity.binding.contentContainer
    // The container from the binding is where the script is evaluated.
    WebViewHelper.evaluateJavascript(flWebContainer, kakaoBankInstalledScript)
}
