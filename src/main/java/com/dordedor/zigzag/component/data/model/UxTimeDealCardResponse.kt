package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxTimeDealCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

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
    val ubl: UxUbl?,
) : UxComponentResponse {

    /**
     * position is not a constructor field; it simply returns the default from UxComponentResponse.
     */
    override val position: Int? get() = super.position

    fun toDomain() = UxTimeDealCard(
        mainTitle = mainTitle,
        subTitle = subTitle,
        imageRatio = imageRatio,
        columnCount = columnCount,
        landingUrl = landingUrl,
        imageUrlList = imageUrlList,
        endDate = endDate,
        moreButton = cardMoreButton,
        ubl = ubl,
    )

}
