/*
 * Converts brand-chip group data from two sources, UX brand chip groups and DDP chip button
 * carousels, into grouped chip-and-product UI models. Each group function keeps at most ten chips
 * and gives each chip a log index store derived from the group's store and its position. It sends
 * chips through the matching per-chip converter and picks a span count of one or two from the chip
 * count. The per-chip converters build the brand chip and its product carousel items.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.component.domain.model.DDPChipButtonCarousel
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.UxBrandChipProductListGroup
import com.dordedor.zigzag.component.domain.model.UxCommonBrandChip
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.design.z_components.product.base.ProductBase
import app.ui.BrandChipProductGroupModel
import uimodel.ChipProductModel

fun UxBrandChipProductListGroup.toBrandChipGroupModel(
    productTheme: ProductBase.ProductTheme,
    logIndexProxy: LogIndexContext2.LogIndexStore,
    logIndexContext: LogIndexContextBinding,
): BrandChipProductGroupUiModel {
    // Only the first ten brands are kept, and a null brandList leaves items null. Chip 3's store
    // comes from withIndex on the group store with position 3.
    val items = brandList?.take(10)?.mapIndexed { i, chip ->
        val chipLogIndexProxy = logIndexContext.withIndex(logIndexProxy, i)
        chip.toUxChipModel(productTheme, chipLogIndexProxy, logIndexContext)
    }

    // Null or up to five chips gives span count 1, and six to ten gives 2. For example, 5 gives 1
    // and 6 gives 2.
    return BrandChipProductGroupUiModel(
        spanCount = if ((items?.size ?: 0) <= 5) 1 else 2,
        headerModel = headerTitle?.let { HeaderElement(it.uxCommonTextToTextElement()) },
        chipProductModels = items,
        logIndexProxy = logIndexProxy
    )
}

fun DDPChipButtonCarousel.toCarouselModel(
    params: DDPComponentViewModel.Parameters,
    type: DDPComponentType,
    headerHeight: Float,
    cardTapped: (DDPAction.CardTap) -> Unit,
    saveTapped: (RequestToggleGoodsBookmark) -> Unit
): BrandChipProductGroupModel {
    // Keeps ten categories, but the selected check below scans the whole categoryGroupList, so a
    // selected entry beyond the tenth still sets the flag for every chip.
    val items = categoryGroupList.take(10).mapIndexed { i, product ->
        val chipProductLogIndexProxy = params.logIndexContext.withIndex(params.logIndexProxy, i)
        product.toChipProductModel(
            type = type,
            headerHeight = headerHeight,
            selected = categoryGroupList.any { it.category.selected == true },
            logIndexProxy = chipProductLogIndexProxy,
            cardTapped = cardTapped,
            saveTapped = saveTapped
        )
    }
    // More than five items gives span count 2, the same threshold as the UX variant. The header
    // height is passed through to the group.
    return BrandChipProductGroupUiModel(
        headerHeight = headerHeight,
        spanCount = if (items.size > 5) 2 else 1,
        headerModel = header?.ddpHeaderToHeaderElement(),
        chipProductModels = items,
        logIndexProxy = params.logIndexProxy
    )
}

/**
 * When selected is true, some category in the group is selected and each chip shows its own
 * category.selected. Otherwise only the chip whose item index is 0 is marked selected. A null item
 * index is treated as position 0.
 */
fun DDPChipButtonCarousel.DDPChipProduct.toChipProductModel(
    type: DDPComponentType,
    headerHeight: Float?,
    selected: Boolean,
    logIndexProxy: LogIndexContext2.LogIndexStore,
    cardTapped: (DDPAction.CardTap) -> Unit,
    saveTapped: (RequestToggleGoodsBookmark) -> Unit,
): ChipProductModel = BrandChipProductModel(
    brandModel = BrandChipDefaultUIModel(
        category.imageUrl?.uxCommonImageToImageFoundation(),
        category.title.text,
        if (selected) category.selected == true else logIndexProxy.logIndex.itemIndex == 0,
        category.ubl,
        logIndexProxy.logIndex.itemIndex ?: 0,
        id,
        logIndexProxy,
    ),
    carouselItemList = itemList.map {
        // Every product in one chip gets the chip's component index and item index, so all of them
        // share those values rather than having their own position.
        CarouselIconItem.toProductCarouselItem(
            it,
            headerHeight,
            logIndexProxy.logIndex.componentIndex,
            logIndexProxy.logIndex.itemIndex ?: 0,
            type,
            cardTapped,
            saveTapped
        )
    },
)

/**
 * Unlike the DDP variant, selected is taken straight from the brand chip. Each product card gets
 * its own store from withIndex on the chip's store and the card's position i, while componentIndex
 * is shared across the chip's cards.
 */
fun UxCommonBrandChip.toUxChipModel(
    productTheme: ProductBase.ProductTheme,
    logIndexProxy: LogIndexContext2.LogIndexStore,
    logIndexManger: LogIndexContextBinding,
): ChipProductModel = BrandChipProductModel(
    brandModel = BrandChipDefaultUIModel(
        icon?.uxCommonImageToImageFoundation(),
        name,
        selected,
        ubl,
        logIndexProxy.logIndex.itemIndex ?: 0,
        id,
        logIndexProxy
    ),
    carouselItemList = itemList.mapIndexed { i, card ->
        card.copy(log = card.log).let { productCard ->
            CarouselUIModel.CarouselGoodsCardUIModel(
                goodsCard = ProductCardUxItemStateHolder(productCard),
                cardType = GoodsGroupUiModel.GoodsGroupAll,
                componentIndex = logIndexProxy.logIndex.componentIndex,
                shopName = card.goods.shopName,
                logIndexProxy = logIndexManger.withIndex(logIndexProxy, i),
                productTheme = productTheme,
            )
        }
    }
)
