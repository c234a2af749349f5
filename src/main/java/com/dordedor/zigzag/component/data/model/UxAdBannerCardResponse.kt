/*
 * Holds an ad banner card as it arrives in a UX component response and turns it into the domain
 * UxAdBannerCard. Most fields carry over under the same name, but thumbnailImageUrl becomes
 * imageUrl and cardMoreButton becomes moreButton.
 */
package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxAdBannerCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * The type field satisfies UxComponentResponse and stays on the response only.
 */
data class UxAdBannerCardResponse(
    override val type: UxItemType,
    val backgroundColor: UxCommonColor?,
    val thumbnailImageUrl: UxCommonImageUrl,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val imageRatio: Float?,
    val columnCount: Int?,
    val landingUrl: String,
    val cardMoreButton: UxCommonButton,
    val ubl: UxUbl?,
) : UxComponentResponse {

    fun toDomain(): UxAdBannerCard {
        // Values are passed as they are, with no defaults filled in, so a null backgroundColor,
        // subTitle, imageRatio, columnCount or ubl stays null in the domain card.
        return UxAdBannerCard(
            backgroundColor = backgroundColor,
            imageUrl = thumbnailImageUrl,
            mainTitle = mainTitle,
            subTitle = subTitle,
            imageRatio = imageRatio,
            columnCount = columnCount,
            landingUrl = landingUrl,
            moreButton = cardMoreButton,
            ubl = ubl,
        )
    }
}
