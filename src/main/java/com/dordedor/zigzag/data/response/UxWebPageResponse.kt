/*
 * Carries a web page component holding only its type and a URL.
 */
package com.dordedor.zigzag.data.response

data class UxWebPageResponse(
    override val type: UxItemType,
    val url: String
) : UxComponentResponse
