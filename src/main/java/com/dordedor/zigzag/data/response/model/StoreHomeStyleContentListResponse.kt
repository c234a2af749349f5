/*
 * Reads the list under the shop_ux_style_tab_displayed_contents_list JSON key straight into the
 * domain StoreHomeStyleContentList model, with no separate response type.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.StoreHomeStyleContentList
import com.google.gson.annotations.SerializedName

data class StoreHomeStyleContentListResponse(
    @SerializedName("shop_ux_style_tab_displayed_contents_list")
    val styleContentList: StoreHomeStyleContentList,
)
