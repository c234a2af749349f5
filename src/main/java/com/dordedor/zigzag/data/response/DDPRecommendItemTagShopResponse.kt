/*
 * Wraps a recommend item tag shop component that Gson reads from the JSON key
 * ddp_recommend_item_tag_shop.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent
import com.google.gson.annotations.SerializedName

data class DDPRecommendItemTagShopResponse(
    @SerializedName("ddp_recommend_item_tag_shop")
    val tagShop: DDPComponent.DDPRecommendItemTagShop
)
