package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxBenefitsCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * subTitle, imageRatio, columnCount and ubl may be null, while the image, title, landing URL and
 * more button are required.
 */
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
) : UxComponentResponse {

    /**
     * Null optional values stay null here, with no defaults filled in.
     */
    fun toDomain() = UxBenefitsCard(
        imageUrl = this.thumbnailImageUrl,
        mainTitle = this.mainTitle,
        subTitle = this.subTitle,
        imageRatio = this.imageRatio,
        columnCount = this.columnCount,
        landingUrl = this.landingUrl,
        moreButton = this.cardMoreButton,
        ubl = this.ubl
    )
}
