package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.domain.model.ShopRankingFilter
import com.dordedor.zigzag.domain.model.ShopRankingList
import com.dordedor.zigzag.domain.model.ShopRankingStyle
import com.dordedor.zigzag.domain.model.ShopRankingVariance
import com.dordedor.zigzag.shared_model.product.SellableStatus

data class ShopRankingListDataResponse(
    val shopRankingList: ShopRankingListResponse,
) {
    /**
     * afterCursor defaults to null when not given, which the domain list receives as is; hasMore
     * and afterCursor travel together for paging.
     */
    data class ShopRankingListResponse(
        val filterList: List<ShopRankingFilter>?,
        val rankingUpdated: String?,
        val hasFilter: Boolean,
        val hasMore: Boolean,
        val itemList: List<ShopRankingResponse>,
        val afterCursor: String? = null
    ) {
        data class ShopRankingResponse(
            val shopId: String,
            val mainDomain: String,
            val ranking: Int,
            val name: String,
            val category: String?,
            val styleList: List<ShopRankingStyle>,
            val ageList: List<String>,
            val variance: ShopRankingVariance?,
            val typicalImageUrl: String,
            val bookmarkCount: Int,
            val isFreeShipping: Boolean,
            val isZonly: Boolean,
            val couponDescription: String?,
            val dateApproved: Long?,
            val isSavedShop: Boolean,
            val hasStory: HasStoryResponse?,
            val bestProductList: List<UxItemGoodsResponse>,
            val isAd: Boolean?,
            val mainCopy: String?,
            val log: String?,
        ) {
            /**
             * Each best product is converted with its sellable status overridden to ON_SALE, so a
             * card shows as on sale whatever status it came with. A null isAd maps to false.
             * hasStory is passed through in its response type.
             */
            fun toDomain(): ShopRanking = ShopRanking(
                shopId = shopId,
                mainDomain = mainDomain,
                ranking = ranking,
                name = name,
                category = category,
                styleList = styleList,
                ageList = ageList,
                variance = variance,
                typicalImageUrl = typicalImageUrl,
                bookmarkCount = bookmarkCount,
                isFreeShipping = isFreeShipping,
                isZonly = isZonly,
                couponDescription = couponDescription,
                isSavedShop = isSavedShop,
                bestProductList = bestProductList.map { it.convertToUxGoodsCard(sellableStatusOverride = SellableStatus.ON_SALE) },
                isAd = isAd ?: false,
                mainCopy = mainCopy,
                log = log,
                hasStory = hasStory,
            )
        }
    }

    /**
     * Items keep their response order, so list position matches the ranking as delivered;
     * filterList stays null when absent.
     */
    fun toDomain(): ShopRankingList = ShopRankingList(
        filterList = shopRankingList.filterList,
        rankingUpdated = shopRankingList.rankingUpdated,
        hasFilter = shopRankingList.hasFilter,
        hasMore = shopRankingList.hasMore,
        itemList = shopRankingList.itemList.map { it.toDomain() },
        afterCursor = shopRankingList.afterCursor
    )
}
