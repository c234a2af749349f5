/*
 * Converts a carousel response into UxGoodsCarousel by parsing the style name, converting the
 * optional more button through PDPButtonResponse.toUxDomain and converting each goods card.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel

data class PDPGoodsCarouselResponse(
    override val type: PDPComponentType,
    val style: String? = null,
    val moreButton: PDPButtonResponse? = null,
    val lineCount: Int? = null,
    val itemColumnCount: Float? = null,
    val componentList: List<PDPGoodsCardItemResponse>,
) : PDPComponentResponse {
    fun toUxDomain(): UxGoodsCarousel {
        val style = style?.let {
            try {
                // An unrecognised style name gives null rather than throwing.
                enumValueOf<UxGoodsCarouselStyle>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        // An absent lineCount defaults to 1, while itemColumnCount passes through unchanged and
        // may stay null.
        val lineCount = lineCount ?: 1
        val moreButton = moreButton?.toUxDomain()
        // Items without a product URL are skipped
        val goodsList = componentList
            .mapNotNull { if (it.productUrl == null) null else it.convertToUxGoodsCard() }

        // Arguments are positional, so their order must match the UxGoodsCarousel constructor.
        return UxGoodsCarousel(
            style,
            moreButton,
            lineCount,
            itemColumnCount,
            goodsList,
        )
    }
}
