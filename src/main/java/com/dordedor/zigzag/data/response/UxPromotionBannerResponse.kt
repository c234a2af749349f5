/*
 * Describes one received promotion banner component identified by bannerId, where the title, key
 * color and landing URL are required but the icon and ubl may be missing.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

data class UxPromotionBannerResponse(
    override val type: UxItemType,
    val bannerId: String,
    val icon: UxCommonImageUrl?,
    val mainTitle: UxCommonText,
    val keyColor: UxCommonColor,
    val landingUrl: String,
    val ubl: UxUbl?,
) : UxComponentResponse
