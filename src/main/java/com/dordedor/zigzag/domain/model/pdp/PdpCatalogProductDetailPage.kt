/*
 * Groups the shop, flags, key color and catalog product of one page; Gson fills brand from the
 * JSON key brand_home.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.google.gson.annotations.SerializedName

data class PdpCatalogProductDetailPage(
    val shop: PdpShop,
    @SerializedName("brand_home") val brand: PdpShop?,
    val flags: PdpFlags,
    val keyColor: PdpKeyColor,
    val catalogProduct: PdpCatalogProduct,
)
