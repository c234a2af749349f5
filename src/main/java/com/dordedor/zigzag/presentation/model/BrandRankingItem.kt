package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.ShopIdentifiable

/**
 * What a tap on a card of the home brand ranking hands to the screen: a goods card, the shop
 * itself, or the shop's bookmark button.
 */
sealed class BrandRankingItem {

    /** A goods card of a shop card; goodsPosition is its place among the shop's goods. */
    data class Goods(val data: Card, val goodsPosition: Int) : BrandRankingItem() {
        data class Card(val model: UxGoodsCard)
    }

    sealed class Brand : BrandRankingItem() {
        abstract val shopId: ShopIdentifiable

        /** The shop's header or its action button: the shop's store home opens. */
        data class Shop(override val shopId: ShopIdentifiable) : Brand()

        /** The bookmark button; isBookmarked is the state before the tap. */
        data class Bookmark(override val shopId: ShopIdentifiable, val isBookmarked: Boolean) : Brand()
    }
}
