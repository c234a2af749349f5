/*
 * Holds a band banner's item type, id, title text and landing URL.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText

data class UxBandBannerResponse(
    override val type: UxItemType,
    val id: String,
    val commonTitle: UxCommonText,
    val landingUrl: String
) : UxComponentResponse
