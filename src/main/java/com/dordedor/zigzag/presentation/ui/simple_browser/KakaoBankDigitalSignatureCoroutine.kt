/*
 * Opens a fixed kakaobank scheme URI with openInBrowser and takes no input.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.util.openInBrowser

internal fun SimpleBrowserActivity.kakaoBankDigitalSignatureCoroutine() {
    openInBrowser("kakaobank://news")
}
