/*
 * Models shop rows for the presentation layer as a closed set of two variants, each carrying the
 * shop, its bookmark state and its list position; the ranking variant adds name, rank, ad flag and
 * a nullable log string.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.ColorRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ShopIdentifiable

/**
 * Neither subclass passes titleResId, so both always get the default bookmark icon colour
 * resource.
 */
sealed class ShopUiModel(
    open val shop: ShopIdentifiable,
    open val isBookmarked: Boolean,
    open val shopPosition: Int,
    @ColorRes val titleResId: Int = R.color.selector_shop_bookmark_icon_color_default
) {
    data class SearchedShopUiModel(
        override val shop: ShopIdentifiable,
        override val isBookmarked: Boolean,
        override val shopPosition: Int
    ) : ShopUiModel(shop, isBookmarked, shopPosition) {
        /**
         * Prints only the three constructor fields and leaves out titleResId.
         */
        override fun toString(): String =
            "SearchedShopUiModel(shop=$shop, isBookmarked=$isBookmarked, shopPosition=$shopPosition)"
    }

    data class ShopRankingUiModel(
        override val shop: ShopIdentifiable,
        override val isBookmarked: Boolean,
        override val shopPosition: Int,
        val shopName: String,
        val ranking: Int,
        val isAd: Boolean,
        val log: String?
    ) : ShopUiModel(shop, isBookmarked, shopPosition) {
        override fun toString(): String {
            return "ShopRankingUIModel(shop=$shop, isBookmarked=$isBookmarked, shopPosition=$shopPosition, " +
                    "shopName=$shopName, ranking=$ranking, isAd=$isAd, log=$log)"
        }
    }
}
