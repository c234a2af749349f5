/*
 * Response model for a product detail component that shows one goods card under a title, mapped to
 * its domain group.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPSingleHorizontalCardGroup
import com.dordedor.zigzag.paris.element.TextElement

data class PDPSingleHorizontalCardGroupResponse(
    override val type: PDPComponentType,
    val id: String,
    val itemTitle: UxCommonText,
    val item: PDPGoodsCardItemResponse,
) : PDPComponentResponse {

    /**
     * Type and id pass through unchanged, the title is wrapped in a TextElement, and the item goes
     * through convertToUxGoodsCard.
     */
    fun toPDPDomain(): PDPSingleHorizontalCardGroup =
        PDPSingleHorizontalCardGroup(type, id, TextElement(itemTitle), item.convertToUxGoodsCard())
}
