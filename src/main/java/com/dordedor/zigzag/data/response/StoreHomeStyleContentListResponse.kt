/*
 * Wraps one required style content list parsed by Gson.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.StoreHomeStyleContentList
import com.google.gson.annotations.SerializedName

data class StoreHomeStyleContentListResponse(
    @SerializedName("shop_ux_style_tab_displayed_contents_list")
    val styleContentList: StoreHomeStyleContentList,
)
