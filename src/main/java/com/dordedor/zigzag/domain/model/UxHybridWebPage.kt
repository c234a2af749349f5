/*
 * Holds two optional URLs for a promotion's web content, either of which may be null.
 */
package com.dordedor.zigzag.domain.model

data class UxHybridWebPage(
    val webViewUrl: String?,
    val webViewNativeUrl: String?,
)
