package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPItemListInfo

/**
 * Holds only the filtered item list, the same shape as in SelroVanListResponse.
 */
data class DDPFilteredItemListResponse(
    val ddpFilteredItemList: DDPItemListInfo
)
