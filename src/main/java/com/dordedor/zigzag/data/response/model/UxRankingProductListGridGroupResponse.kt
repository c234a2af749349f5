/*
 * Holds a ranking product grid component as read from a response and builds its domain model in
 * one pass. The footer button is read from the JSON key footer_button through Gson's
 * SerializedName, and each filter is linked to this component's id.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.google.gson.annotations.SerializedName

data class UxRankingProductListGridGroupResponse(
    override val type: UxItemType,
    val componentId: String,
    val header: UxRankingProductListGridGroup.UxRankingContentHeader,
    val filterItemList: List<Filter>?,
    val productList: List<UxItemGoodsResponse>,
    @SerializedName("footer_button") val button: UxCommonButton?,
    val ubl: UxUbl?,
) : UxComponentResponse {
    fun toDomain(): UxRankingProductListGridGroup {
        return UxRankingProductListGridGroup(
            componentId = componentId,
            header = header,
            filterItemList = filterItemList?.map { it.copy(componentId = componentId) },
            productList = productList.map { it.convertToUxGoodsCard() },
            button = button?.uxCommonButtonToButtonElement(),
            ubl = ubl,
        )
    }
}
