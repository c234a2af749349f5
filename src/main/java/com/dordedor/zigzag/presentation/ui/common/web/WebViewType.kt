package com.dordedor.zigzag.presentation.ui.common.web

/**
 * What a web view set up by setupWebView shows; a full page gets the app's web view and chrome
 * clients.
 */
enum class WebViewType {
    FULL_PAGE,
}
