/*
 * Groups a recommended shop with its product list, optional style list, category, card background
 * color and logo. toShopIdentifiable builds a ShopId from the shop's id and main domain, and
 * ShopId's identity and validity checks use the ShopIdentifiable defaults.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.model.shop.ShopIdentifiable

data class DdpRecommendShopCard(
    val shop: UxShopGroup.UxShopCardItem,
    val productList: List<DdpRecommendProduct>,
    val styleList: List<DdpShopStyle>?,
    val category: String? = null,
    val backgroundColor: ColorFoundation,
    val logo: ImageFoundation,
) {
    data class ShopId(
        override val shopId: String,
        override val mainDomain: String
    ) : ShopIdentifiable {
        override fun isSameId(identifiable: ShopIdentifiable): Boolean {
            return super<ShopIdentifiable>.isSameId(identifiable)
        }

        override fun isValid(): Boolean {
            return super<ShopIdentifiable>.isValid()
        }
    }

    fun toShopIdentifiable(): ShopId {
        // A null mainDomain becomes an empty string, so ShopId always gets a non-null domain.
        return ShopId(shop.id, shop.mainDomain ?: "")
    }
}
