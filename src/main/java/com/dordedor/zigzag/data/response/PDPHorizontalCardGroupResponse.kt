/*
 * Holds a horizontal card group as received and converts it into PDPHorizontalCardGroup, keeping
 * type, id and displayCount as they are, wrapping the texts in TextElement and the image in
 * ImageFoundation, and handing the carousel to its own toUxDomain.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonImage
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPHorizontalCardGroup
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class PDPHorizontalCardGroupResponse(
        override val type: PDPComponentType,
        val id: String,
        val titleFirst: UxCommonText,
        val titleSecond: UxCommonText?,
        val image: UxCommonImage?,
        val goodsCarousel: PDPGoodsCarouselResponse,
        val displayCount: Int?,
): PDPComponentResponse {
    fun toPDPDomain(): PDPHorizontalCardGroup {
        return PDPHorizontalCardGroup(
                type = type,
                id = id,
                titleFirst = TextElement(titleFirst),
                titleSecond = titleSecond?.let { TextElement(it) },
                image = image?.let { ImageFoundation(it) },
                goodsCarousel = goodsCarousel.toUxDomain(),
                displayCount = displayCount,
        )
    }
}
