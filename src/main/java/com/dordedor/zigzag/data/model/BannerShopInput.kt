/*
 * Pairs a required banner id with an optional shop id that defaults to null.
 */
package com.dordedor.zigzag.data.model

data class BannerShopInput(
    val bannerId: String,
    val shopId: String? = null
)
