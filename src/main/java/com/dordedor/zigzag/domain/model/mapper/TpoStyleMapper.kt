package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.ZonlyTpoListResponse
import com.dordedor.zigzag.domain.model.UxTpoStyle

/**
 * The TPO style list as the server sends it, field for field; the order is kept as received.
 */
class TpoStyleMapper : GraphResponseMapper<ZonlyTpoListResponse, List<UxTpoStyle>> {
    override fun dataToModel(data: ZonlyTpoListResponse): List<UxTpoStyle> =
        data.uxZonlyTpoGoodsInfo.tpoList.map {
            UxTpoStyle(
                id = it.id,
                name = it.name,
                style = it.style,
                imageUrl = it.imageUrl,
                selectedImageUrl = it.selectedImageUrl,
                exposeOrder = it.exposeOrder
            )
        }
}
