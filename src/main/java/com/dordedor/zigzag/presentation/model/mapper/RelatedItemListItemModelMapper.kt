/*
 * Turns a related-item list into list UI models, supporting titles, goods carousels, goods groups
 * and divider lines. Items of any other type match no branch and are dropped. Every emitted item
 * gets a log proxy from the delegated LogIndexContext2, numbered by `index`. Carousels and groups
 * also share a separate `carouselIndex` used as their goods position. Empty carousels and groups
 * are skipped without using up either counter.
 */
package com.dordedor.zigzag.presentation.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.domain.model.RelatedItemList
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.domain.model.UxTextTitle
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselUIModel
import com.dordedor.zigzag.presentation.model.GoodsGroupUiModel
import com.dordedor.zigzag.presentation.model.LineWithMarginUIModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.RelatedItemListModel
import com.dordedor.zigzag.presentation.model.TextTitleUiModel
import com.dordedor.zigzag.presentation.model.FootNoteUIModel
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.pelribex.design.z_components.product.base.ProductBase.ProductTheme
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.extension.uxTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import app.ui.Margin2

@StabilityInferred(parameters = 0)
class RelatedItemListItemModelMapper :
    ValueMapper<RelatedItemList, RelatedItemListModel>,
    LogIndexContextBinding by LogIndexContext2() {
    override fun map(obj: RelatedItemList?): RelatedItemListModel {
        // A null list or one with no items throws rather than returning an empty model.
        if (obj == null || obj.itemList.isEmpty()) throw NoDataException()

        // This counter advances only when an item is emitted, so skipped entries leave no gap. For
        // example, [title, empty carousel, line] gives proxies 0 and 1.
        var index = 0
        // This counts only emitted carousels and groups, so the second non-empty one gets position
        // 1 whatever comes between.
        var carouselIndex = 0
        val items = mutableListOf<ListItemModel>()

        obj.itemList.forEach { item ->
            when (item) {
                is UxTextTitle -> {
                    val proxy = createProxy(index++)
                    items += TextTitleUiModel(
                        uxTextTitle = item,
                        logIndexProxy = proxy,
                    )
                }

                is UxGoodsCarousel -> {
                    if (item.itemList.isEmpty()) {
                        // Inside `forEach` this acts as `continue`, so no proxy is created and
                        // `carouselIndex` stays the same.
                        return@forEach
                    }
                    val proxy = createProxy(index++)
                    // The cards are built with the current `carouselIndex`, before it is
                    // incremented below.
                    items += GoodsCarouselUIModel(
                        lineCount = item.lineCount,
                        columnCount = item.itemColumnCount,
                        data = buildGoodsCards(item.itemList, carouselIndex, proxy),
                        logIndexProxy = proxy,
                    )
                    carouselIndex++
                }

                is UxGoodsGroup -> {
                    // A group whose inner carousel is empty is skipped entirely, in the same way
                    // as an empty carousel.
                    if (item.goodsCarousel.itemList.isNotEmpty()) {
                        val proxy = createProxy(index++)
                        // The group's own factory builds its header and cards from the group.
                        items += with(ProductCarouselGroupUiModel) {
                            // The mapper passes itself as the log index context, which works
                            // because it implements LogIndexContextBinding by delegation. No extra
                            // log data is sent.
                            item.create(
                                productTheme = ProductTheme.NORMAL,
                                isAd = item.isAd,
                                logIndexProxy = proxy,
                                logExtraData = null,
                                goodsPosition = carouselIndex,
                                logIndexContext = this@RelatedItemListItemModelMapper,
                            )
                        }
                        // Groups take up a goods position in the same sequence as carousels.
                        carouselIndex++
                    }
                }

                is UxLineWithMargin -> {
                    val proxy = createProxy(index++)
                    items += LineWithMarginUIModel(
                        data = item,
                        margin = Margin2(
                            item.margin?.top.unboxOrZero(),
                            item.margin?.left.unboxOrZero(),
                            item.margin?.bottom.unboxOrZero(),
                            item.margin?.right.unboxOrZero(),
                        ),
                        logIndexProxy = proxy,
                    )
                }
            }
        }
        // The ad flag is copied from the source list unchanged.
        return RelatedItemListModel(
            isAd = obj.isAd,
            itemList = items,
        )
    }

    /**
     * Every card shares the carousel's goods position and the fixed GoodsGroupSoldOut type. Each
     * card gets its own proxy from `withIndex`, numbered 0, 1, 2 and so on within this carousel.
     */
    private fun buildGoodsCards(
        itemList: List<UxGoodsCard>,
        carouselIndex: Int,
        proxy: LogIndexContext2.LogIndexStore,
    ): List<CarouselGoodsCardUIModel> {
        var index = 0
        return itemList.map { item ->
            val carousel = CarouselGoodsCardUIModel(
                domainStateHolder = ProductCardUxItemStateHolder(uxGoodsCard = item),
                shopName = item.goods.shopName,
                carouselType = GoodsGroupUiModel.GoodsGroupSoldOut,
                goodsPosition = carouselIndex,
                logIndexProxy = withIndex(proxy, index++),
            )
            // The footnote is set after construction through the deco state holder. A card without
            // a footnote gets null.
            carousel.decoStateHolder.updateFootNote(
                item.footNote?.run(::FootNoteUIModel),
            )
            carousel
        }
    }
}
