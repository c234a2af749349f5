/*
 * Flattens shop collections into one row list. Each shop gets an optional divider, a shop section
 * row, and then one goods card per component. The header text stored through setHeaderText only
 * decides whether the first shop also gets a leading divider. It must be set before map to affect
 * the result, and it stays in effect for later calls on the same instance.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.data.response.model.ShopUxNewProductCollectionList
import com.dordedor.zigzag.domain.model.NewCollectionShop
import com.dordedor.zigzag.presentation.model.CollectionItemModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder

/**
 * 브랜드 컬렉션 데이터를 UI 모델 스펙에 맞춰 매핑.
 */
class ShopBookmarkCollectionUIModelMapper : ValueMapper<ShopUxNewProductCollectionList, List<CollectionItemModel>> {

    /**
     * Kept across map calls until setHeaderText replaces it.
     */
    private var headerText: String? = null

    override fun map(from: ShopUxNewProductCollectionList?): List<CollectionItemModel> {
        val result = arrayListOf<CollectionItemModel>()

        from?.itemList?.forEachIndexed { index, collection ->
            val componentList = collection.componentList
            val store = collection.store
            val shopData = NewCollectionShop(
                store.id,
                store.mainDomain,
                store.name,
                store.typicalImageUrl,
            )

            // Every shop after the first gets a divider, and so does the first when a header is
            // set. For example, two shops with no header give Section, cards, Divider, Section,
            // cards.
            if (headerText != null || index != 0) { result.add(CollectionItemModel.DividerItemModel()) }

            result.add(CollectionItemModel.ShopSectionItemModel(shopData))

            // shopPosition is the shop's index, goodsPosition is the card's index within that
            // shop, and isLastPosition is true only for each shop's final card.
            componentList.forEachIndexed { cardIndex, response ->
                result.add(
                    CollectionItemModel.GoodsCardItemModel(
                        data = ProductCardUxItemStateHolder(
                            response.convertToUxGoodsCard(shopData.name),
                        ),
                        shop = shopData,
                        shopPosition = index,
                        isLastPosition = componentList.lastIndex == cardIndex,
                        goodsPosition = cardIndex,
                    ),
                )
            }
        }

        // A null input or a null itemList yields an empty list.
        return result
    }

    fun setHeaderText(text: String?) {
        headerText = text
    }
}
