/*
 * Converts a horizontal card group response into PDPHorizontalCardGroup. It uses the shared
 * extension converters for the common text and image models, and the carousel's own toUxDomain.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPHorizontalCardGroup
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class PDPHorizontalCardGroupResponse(
    override val type: PDPComponentType,
    val id: String,
    val titleFirst: UxCommonText,
    val titleSecond: UxCommonText?,
    val image: UxCommonImage?,
    val goodsCarousel: PDPGoodsCarouselResponse,
    val displayCount: Int?,
) : PDPComponentResponse {
    fun toPDPDomain(): PDPHorizontalCardGroup {
        // Only the first title is required. The second title and the image are converted only when
        // present, and displayCount passes through unchanged, including null.
        return PDPHorizontalCardGroup(
            type,
            id,
            titleFirst.uxCommonTextToTextElement(),
            titleSecond?.uxCommonTextToTextElement(),
            image?.uxCommonImageToImageFoundation(),
            goodsCarousel.toUxDomain(),
            displayCount,
        )
    }
}
