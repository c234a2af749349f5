package com.dordedor.zigzag.presentation.ui.shop_tag

import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.domain.model.TaggedShop

/**
 * The rows of the tagged shop list (TaggedShopListActivity).
 */
sealed class ShopTagItem {

    /** One shop carrying the tag, with all of its tags; it opens the shop's store home. */
    data class ShopItem(
        override val shopId: String,
        val shopMainDomain: String,
        val name: String,
        val logoUrl: String,
        val isSavedShop: Boolean,
        val tagList: List<String>,
    ) : ShopTagItem(), ShopIdentifiable {
        override val mainDomain: String
            get() = shopMainDomain

        companion object {
            fun of(taggedShop: TaggedShop) = ShopItem(
                shopId = taggedShop.shop.id,
                shopMainDomain = taggedShop.shop.shopMainDomain,
                name = taggedShop.shop.name,
                logoUrl = taggedShop.shop.logoUrl,
                isSavedShop = taggedShop.isSavedShop,
                tagList = taggedShop.tagList,
            )
        }
    }
}
