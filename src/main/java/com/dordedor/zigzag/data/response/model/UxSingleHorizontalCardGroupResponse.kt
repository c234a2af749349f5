package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSingleHorizontalCardGroup
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxSingleHorizontalCardGroupResponse(
    override val type: UxItemType,
    val id: String,
    val itemTitle: UxCommonText?,
    val item: UxItemGoodsResponse,
) : UxComponentResponse {
    fun toDomain(): UxSingleHorizontalCardGroup {
        // Arguments pass by position in the order id, title, card; a null itemTitle stays null
        // rather than becoming a text element.
        return UxSingleHorizontalCardGroup(
            id,
            itemTitle?.uxCommonTextToTextElement(),
            item.convertToUxGoodsCard(),
        )
    }
}
