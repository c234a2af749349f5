/*
 * Wraps one UxWebBrowserPage, which may be null, so callers must check it first.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxWebBrowserPage

data class WebBrowserPageResponse(
    val webBrowserPage: UxWebBrowserPage?
)
