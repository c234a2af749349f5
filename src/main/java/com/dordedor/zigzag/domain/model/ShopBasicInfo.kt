/*
 * Holds only a shop's name and main domain, with a factory copying both from a UmdShop.
 */
package com.dordedor.zigzag.domain.model

data class ShopBasicInfo(override val name: String, override val mainDomain: String) : ShopEntity {
    companion object {
        @JvmStatic
        fun fromUmdShop(umdShop: UmdShop): ShopBasicInfo {
            return ShopBasicInfo(umdShop.name, umdShop.shopMainDomain)
        }
    }
}
