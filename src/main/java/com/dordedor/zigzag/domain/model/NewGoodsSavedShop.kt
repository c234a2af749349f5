/*
 * Carries a saved shop and its new-goods count; Gson maps the logo from typical_image_url.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewGoodsSavedShop(
    val id: String,
    override val mainDomain: String,
    @SerializedName("typical_image_url") val logoUrl: String?,
    val newGoodsCount: Int,
) : ShopIdentifiable, Parcelable {
    /**
     * Computed from id on each read, so the two never diverge.
     */
    override val shopId: String get() = id
}
