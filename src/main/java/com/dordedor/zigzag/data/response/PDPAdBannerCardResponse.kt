/*
 * Carries one ad banner card component of the PDP response and turns it into the UxAdBannerCard
 * domain model. The type field satisfies PDPComponentResponse, and the other fields are handed on
 * when toUxDomain is called.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.component.domain.model.UxAdBannerCard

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
     * Builds the card field by field, renaming thumbnailImageUrl to imageUrl and cardMoreButton to
     * moreButton, and leaves type out. Nullable fields such as subTitle, imageRatio and
     * columnCount pass through as null.
     */
    fun toUxDomain(): UxAdBannerCard {
        return UxAdBannerCard(
            id = id,
            backgroundColor = backgroundColor,
            imageUrl = thumbnailImageUrl,
            mainTitle = mainTitle,
            subTitle = subTitle,
            imageRatio = imageRatio,
            columnCount = columnCount,
            landingUrl = landingUrl,
            moreButton = cardMoreButton,
            ubl = ubl
        )
    }
}
