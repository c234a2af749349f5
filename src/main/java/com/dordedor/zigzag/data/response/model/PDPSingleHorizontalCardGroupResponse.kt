/*
 * Converts a single horizontal card group response into its domain model. Type and id are kept,
 * while the title and the one goods card are converted.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPSingleHorizontalCardGroup
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class PDPSingleHorizontalCardGroupResponse(
    override val type: PDPComponentType,
    val id: String,
    val itemTitle: UxCommonText,
    val item: PDPGoodsCardItemResponse
) : PDPComponentResponse {

    /**
     * Title and item are non-null here, so no defaults are needed. Each nested value goes through
     * its own converter.
     */
    fun toPDPDomain(): PDPSingleHorizontalCardGroup =
        PDPSingleHorizontalCardGroup(
            type = type,
            id = id,
            itemTitle = itemTitle.uxCommonTextToTextElement(),
            item = item.convertToUxGoodsCard()
        )
}
