/*
 * A shop with a name and logo URL, whose shopId and mainDomain fulfil ShopIdentifiable.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.ShopIdentifiable

data class NewCollectionShop(
    override val shopId: String,
    override val mainDomain: String,
    val name: String,
    val logoUrl: String
) : ShopIdentifiable
