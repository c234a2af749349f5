/*
 * Maps a UxShopGroup into one of three similar-shop UI models that hold the same list of shop
 * cards. A null group throws ServerException and an empty carousel throws NoDataException, so
 * callers get either a model with at least one card or an exception. showOpenButton picks the
 * type: true gives an expandable list, false a ranking-style group, and null a bottom-sheet model.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.UxShopGroup
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.SavedShopListItem
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListBottomSheetUIModel
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListItem
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopMarker
import com.dordedor.zigzag.presentation.util.ResourceProvider
import resource.getString

class SimilarShopListItemModelMapper(
    private val resourceProvider: ResourceProvider,
) : ValueMapper<UxShopGroup, SimilarShopMarker> {

    override fun map(group: UxShopGroup?): SimilarShopMarker {

        group ?: throw ServerException()

        if (group.shopCarousel.componentList.isEmpty()) throw NoDataException()

        // itemPosition is the card's index in componentList. A missing mainDomain becomes an empty
        // string, and savedShopCount is filled from the shop's subName.
        return group.shopCarousel.componentList.mapIndexed { index, card ->
            SimilarShopListItem.ShopCardItem(
                itemPosition = index,
                thumbnail = card.thumbnail,
                logo = card.logo,
                log = card.log,
                shopId = card.shop.id,
                mainDomain = card.shop.mainDomain ?: "",
                shopName = card.shop.mainName,
                savedShopCount = card.shop.subName,
                isBookmarked = card.shop.isBookmark,
            )
        }.let { cards ->
            val title = group.title ?: resourceProvider.getString(R.string.similar_shop_list_default_title)
            // The group's title is used when present, and the string resource is the fallback. A
            // null showOpenButton skips this block and falls through to the bottom-sheet model
            // after the elvis operator.
            group.showOpenButton?.let { showMoreButton ->
                when (showMoreButton) {
                    // The expandable variant uses the last card's logo as its thumbnail.
                    // cards.last() cannot throw here because an empty component list was rejected
                    // earlier.
                    true -> SavedShopListItem.UxShopExpandableListUiModel(
                        totalCount = cards.size,
                        title = title,
                        thumbnail = cards.last().logo,
                        columnCount = group.itemColumnCount,
                        shopList = cards,
                    )
                    // Unlike the expandable variant, this ranking-style model has no thumbnail. It
                    // still reports totalCount as the number of mapped cards.
                    false -> ShopRankingItemModel.UxShopGroupUIModel(
                        totalCount = cards.size,
                        title = title,
                        columnCount = group.itemColumnCount,
                        shopList = cards,
                    )
                }
            } ?: SimilarShopListBottomSheetUIModel(
                title = title,
                columnCount = group.itemColumnCount,
                itemList = cards,
            )
        }
    }
}
