/*
 * Turns one page of shop-ranking domain data into a flat list of UI rows. The rows are an optional
 * header (an update-info banner or filter chips), one shop row per ranking and a loading footer
 * when more pages exist. Row positions continue from the caller's start index, so a later page can
 * be appended to earlier ones. Constructor flags decide whether bookmark counts are shown and
 * whether each shop row carries a best-product carousel.
 */
package com.dordedor.zigzag.presentation.model.mapper

import badge2.AutoCompleteBadge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.domain.model.ShopRankingList
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.FilterListItemModel
import com.dordedor.zigzag.presentation.model.GoodsGroupUiModel
import com.dordedor.zigzag.presentation.model.RankingItemUIModel
import com.dordedor.zigzag.presentation.model.ShopFilterType2
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.model.StoreInfo
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.getColorCompat
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.shared_model.shop.ShopState
import resource.getStringResource

class ShopRankingUiModelMapper(
    val bookmarkService: BookmarkService,
    val bestProductsEnabled: Boolean,
    val bookmarkEnabled: Boolean,
) : LogIndexContextBinding by LogIndexContext2() {

    companion object {
        /**
         * A shop with fewer best products than this gets an empty carousel, not a partial one. For
         * example, 3 products give an empty list, and 4 give 4 cards plus a trailing more card.
         */
        const val MIN_BEST_PRODUCT_COUNT = 4
    }

    /**
     * 필터 선택값 목록을 레이블 문자열로 변환한다.
     *
     * 선택 없음 → 기본 라벨
     * 1개 선택  → 선택값 그대로
     * 2개 이상  → "기본라벨 개수"
     */
    private fun buildFilterLabel(
        type: ShopFilterType2,
        selectedItemList: List<String>?,
    ): String =
        when {
            // A null list and an empty list both land here, so a filter with nothing selected
            // shows just its type's label.
            selectedItemList.isNullOrEmpty() -> ResourceUtils.getContext().getStringResource(type.labelResId)
            // The null case was handled by the branch above, so the size check and the index
            // access here cannot see null.
            selectedItemList.size == 1 -> selectedItemList[0]
            else -> "${ResourceUtils.getContext().getStringResource(type.labelResId)} ${selectedItemList.size}"
        }

    private fun buildBestProductSection(ranking: ShopRanking, shopIndex: Int): List<RankingItemUIModel> {
        // A null product list counts as size 0, so it also returns an empty list.
        if ((ranking.bestProductList?.size ?: 0) < MIN_BEST_PRODUCT_COUNT) return emptyList()

        // Each card's goodsPosition is its index in the list (0 to n-1), while shopPosition is the
        // same shop row index for every card.
        val productCardList = ranking.bestProductList?.mapIndexed { index, card ->
            RankingItemUIModel.GoodsUIModel(data = card.goods, log = card.log, goodsPosition = index, shopPosition = shopIndex)
        }?.toMutableList<RankingItemUIModel>() ?: return emptyList()

        // The more card is a fixed entry whose goodsPosition is always 0. Its log proxy is built
        // from the shop's row index, not from a product index.
        val carouselMore = CarouselUIModel.CarouselMoreUIModel(
            carouselType = GoodsGroupUiModel.GoodsGroupRecent,
            goodsPosition = 0,
            imageRatio = 1.2f,
            uxButton = UxButton(
                ResourceUtils.getContext().getStringResource(R.string.read_more),
                false,
                null,
                null,
                "",
                null
            ),
            logIndexProxy = createProxy(shopIndex)
        )
        // The more card is added after the product cards, so it is always last. For example, 5
        // products produce 6 items.
        productCardList.add(
            RankingItemUIModel.MoreUIModel(data = carouselMore, shopData = ranking, shopPosition = shopIndex)
        )
        return productCardList
    }

    fun mapToUiModels(
        item: ShopRankingList?,
        startIndex: Int = 0,
        withUpdateInfo: Boolean = false,
    ): List<ShopRankingItemModel> {
        return buildList {
            // Only shop rows advance this counter; headers and the footer take no position. With
            // startIndex 20 and three shops, the rows get positions 20, 21 and 22.
            var calculatedIndex = startIndex

            // A null input produces an empty list, with no header and no footer.
            if (item == null) return@buildList

            // The update-info header is added only on the first page, when it is requested and
            // there are shops. In that case the filter header is skipped even if filters exist. On
            // any other call, the filter header appears whenever the filter list is non-empty.
            if (withUpdateInfo && calculatedIndex == 0) {
                if (!item.itemList.isNullOrEmpty()) {
                    add(ShopRankingItemModel.UpdateInfoHeaderUIModel(item.rankingUpdated))
                }
            } else if (!item.filterList.isNullOrEmpty()) {
                val filterItems = item.filterList.map { filter ->
                    FilterListItemModel.FilterNoResetItemModel(
                        title = buildFilterLabel(filter.type, filter.selectedItemList),
                        hasFilter = !filter.selectedItemList.isNullOrEmpty()
                    )
                }
                // The header's hasFilter comes from the list itself, while each chip's flag
                // reflects only its own selection.
                add(ShopRankingItemModel.FilterHeaderUIModel(item.hasFilter, filterItems))
            }

            // Both badges are built for every shop, whatever hasCoupon and isFreeShipping say;
            // those flags are passed alongside the badges.
            item.itemList?.forEach { ranking ->
                val storeInfo = StoreInfo(
                    shopId = ranking.shopId,
                    mainDomain = ranking.mainDomain,
                    name = ranking.name,
                    hasCoupon = ranking.hasCoupon,
                    couponBadge = AutoCompleteBadge.BadgeModel(
                        style = AutoCompleteBadge.BadgeStyle.SMALL,
                        text = ranking.couponDescription ?: "",
                        textColor = ResourceUtils.getResourceProvider().getColorCompat(R.color.purple_400),
                        backgroundColor = ResourceUtils.getResourceProvider().getColorCompat(R.color.coupon_badge)
                    ),
                    isFreeShipping = ranking.isFreeShipping,
                    freeShippingBadge = AutoCompleteBadge.BadgeModel(
                        style = AutoCompleteBadge.BadgeStyle.SMALL,
                        text = ResourceUtils.getContext().getStringResource(R.string.free_shipping),
                        textColor = ResourceUtils.getResourceProvider().getColorCompat(R.color.gray_600),
                        backgroundColor = ResourceUtils.getResourceProvider().getColorCompat(R.color.free_shipping_badge)
                    ),
                    couponDescription = ranking.couponDescription,
                    typicalImageUrl = ranking.typicalImageUrl,
                    ageList = ranking.ageList,
                    category = ranking.category,
                    styleList = ranking.styleList.map { it.value },
                    bookmarkCount = ranking.bookmarkCount,
                    isShowBookmarkCount = bookmarkEnabled,
                    isHiddenBookmark = null,
                    isDisabled = false,
                    status = ShopState.NORMAL,
                    mainCopy = ranking.mainCopy,
                    hasStory = ranking.hasStory?.hasStory ?: false,
                    isNewStory = ranking.hasStory?.isNew ?: false,
                    trackingId = "c_t_${ranking.shopId}"
                )
                // itemPosition uses a post-increment, so this row gets the current counter value
                // and the counter then moves on for the next shop.
                add(
                    ShopRankingItemModel.ShopUIModel(
                        data = storeInfo,
                        variance = ranking.variance,
                        ranking = ranking.ranking,
                        isFiltered = item.hasFilter,
                        itemPosition = calculatedIndex++,
                        isBookmarked = ranking.isSavedShop,
                        goodsUIModelList = if (bestProductsEnabled) {
                            // Because of the post-increment above, calculatedIndex - 1 equals this
                            // row's own itemPosition. The carousel cards therefore share their
                            // shop's position.
                            buildBestProductSection(ranking, calculatedIndex - 1)
                        } else null,
                        isAd = ranking.isAd,
                        log = ranking.log
                    )
                )
            }
            // The footer is appended after all shop rows, only when the data says more pages
            // remain.
            if (item.hasMore) add(ShopRankingItemModel.LoadingFooterUIModel())
        }
    }
}
