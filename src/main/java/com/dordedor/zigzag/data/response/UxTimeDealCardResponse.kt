/*
 * Carries a time-deal card component with a required title, landing URL, image list and
 * more-button. The subtitle, image ratio, column count, endDate (a Long) and ubl are optional. No
 * conversion to a domain model is defined here.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

data class UxTimeDealCardResponse(
    override val type: UxItemType,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val imageRatio: Float?,
    val columnCount: Int?,
    val landingUrl: String,
    val imageUrlList: List<UxCommonImageUrl>,
    val endDate: Long?,
    val cardMoreButton: UxCommonButton,
    val ubl: UxUbl?
): UxComponentResponse
