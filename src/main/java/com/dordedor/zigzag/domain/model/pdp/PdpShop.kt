/*
 * Carries a shop's id, name and saved flag.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.domain.model.ShopIdentifiable

data class PdpShop(
    val id: String,
    val name: String,
    val isSavedShop: Boolean,
) : ShopIdentifiable {
    /**
     * shopId always mirrors id.
     */
    override val shopId = id
    override val mainDomain = ""
}
