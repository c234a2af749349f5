package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.component.domain.model.UxAdBannerCard

/**
 * The type is fixed by the PDPComponentResponse contract. Every other field is carried into the UX
 * model as it is.
 */
data class PDPAdBannerCardResponse(
    override val type: PDPComponentType,
    val id: String,
    val backgroundColor: UxCommonColor?,
    val thumbnailImageUrl: UxCommonImageUrl,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val imageRatio: Float?,
    val columnCount: Int?,
    val landingUrl: String,
    val cardMoreButton: UxCommonButton,
    val ubl: UxUbl?
) : PDPComponentResponse {
    /**
     * Copies every field except type. Nullable fields stay null, and no defaults are filled in, so
     * callers must handle the missing values.
     */
    fun toUxDomain(): UxAdBannerCard {
        return UxAdBannerCard(
            id = id,
            backgroundColor = backgroundColor,
            thumbnailImageUrl = thumbnailImageUrl,
            mainTitle = mainTitle,
            subTitle = subTitle,
            imageRatio = imageRatio,
            columnCount = columnCount,
            landingUrl = landingUrl,
            cardMoreButton = cardMoreButton,
            ubl = ubl
        )
    }
}
