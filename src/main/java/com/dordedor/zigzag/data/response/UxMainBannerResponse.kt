/*
 * Carries a required type plus five optional fields, each defaulting to null when absent.
 */
package com.dordedor.zigzag.data.response

data class UxMainBannerResponse(
    val type: UxBrandThemeContentBannerTypeResponse,
    val ratio: Float? = null,
    val url: String? = null,
    val stillImageUrl: String? = null,
    val landingUrl: String? = null,
    val log: String? = null
)
