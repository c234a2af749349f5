/*
 * Carries one floating promotion banner component as plain data, tied to the other components by
 * the type value that UxComponentResponse requires.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.PromotionFloatingBanner
import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

data class UxPromotionFloatingBannerResponse(
    override val type: UxItemType,
    val id: String,
    val icon: UxCommonImageUrl?,
    val isLottieIcon: Boolean,
    val mainTitle: UxCommonText,
    val button: UxCommonButton,
    val keyColor: UxCommonColor,
    val backgroundColor: UxCommonColor?,
    val landingUrl: String?,
    val nudge: PromotionFloatingBanner.Nudge,
    val ubl: UxUbl?,
) : UxComponentResponse
