/*
 * Reads the umd_shop_tag_update_info JSON object straight into the ShopTagUpdateInfo domain model,
 * stored as response.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopTagUpdateInfo
import com.google.gson.annotations.SerializedName

data class ShopTagUpdateInfoResponse(
    @SerializedName("umd_shop_tag_update_info")
    val response: ShopTagUpdateInfo,
)
