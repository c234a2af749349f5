/*
 * Holds an entry banner's deeplink and title, with image and subtitle optional.
 */
package com.dordedor.zigzag.data.response

data class UxEntryBannerResponse(
    override val type: UxItemType,
    val deeplink: String,
    val imageUrl: String? = null,
    val entryBannerTitle: String,
    val entryBannerSubtitle: String? = null,
): UxComponentResponse
