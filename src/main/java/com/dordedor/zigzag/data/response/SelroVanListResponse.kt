/*
 * Pairs a list-filter group with a filtered item list in one response.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.DDPItemListInfo
import com.google.gson.annotations.SerializedName

data class SelroVanListResponse(
    val selroVanList: DdpListFilter,
    val ddpFilteredItemList: DDPItemListInfo
) {
    data class DdpListFilter(
        @SerializedName("filters")
        val filterItemList: List<DDPComponent.DDPListFilterItem>
    )
}
