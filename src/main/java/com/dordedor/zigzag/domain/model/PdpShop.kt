/*
 * Exposes a shop's id and name through ShopIdentifiable.
 */
package com.dordedor.zigzag.domain.model

data class PdpShop(
    val id: String,
    val name: String,
    val isSavedShop: Boolean
) : ShopIdentifiable {
    /**
     * Taken from id at construction, so copy() updates it too.
     */
    override val shopId: String = id
    override val mainDomain: String = ""
}
