/*
 * Holds one benefits card component from a response: thumbnail, main title, landing link and
 * more-button, plus an optional subtitle, image ratio, column count and logging data.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

data class UxBenefitsCardResponse(
    override val type: UxItemType,
    val thumbnailImageUrl: UxCommonImageUrl,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val imageRatio: Float?,
    val columnCount: Int?,
    val landingUrl: String,
    val cardMoreButton: UxCommonButton,
    val ubl: UxUbl?,
) : UxComponentResponse
