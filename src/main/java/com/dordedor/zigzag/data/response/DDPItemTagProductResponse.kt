/*
 * Wraps one DDPComponent.DDPItemTagRecommendProduct, which Gson reads from the key
 * ddp_item_tag_product.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent
import com.google.gson.annotations.SerializedName

data class DDPItemTagProductResponse(
        @SerializedName("ddp_item_tag_product")
    val product: DDPComponent.DDPItemTagRecommendProduct
)
