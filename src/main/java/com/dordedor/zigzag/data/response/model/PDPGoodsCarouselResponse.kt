/*
 * Converts a product-detail goods carousel response into UxGoodsCarousel, using
 * PDPButtonResponse.toUxDomain for the optional more button.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class PDPGoodsCarouselResponse(
    override val type: PDPComponentType,
    val style: String? = null,
    val moreButton: PDPButtonResponse? = null,
    val lineCount: Int? = null,
    val itemColumnCount: Float? = null,
    val componentList: List<PDPGoodsCardItemResponse>,
) : PDPComponentResponse {

    /**
     * The style string is parsed the same way as the button style, so an unknown name gives null.
     * A missing lineCount defaults to 1, and itemColumnCount stays nullable.
     */
    fun toUxDomain(): UxGoodsCarousel {
        // Cards without a productUrl are dropped before conversion, so three responses with one
        // null productUrl give two cards.
        return UxGoodsCarousel(
            style?.let { runCatching { UxGoodsCarouselStyle.valueOf(it) }.getOrNull() },
            moreButton?.toUxDomain(),
            lineCount ?: 1,
            itemColumnCount,
            componentList.mapNotNull { response ->
                if (response.productUrl == null) null else response.convertToUxGoodsCard()
            }
        )
    }
}
