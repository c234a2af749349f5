/*
 * Builds the carousel UI model for a product carousel group module from its domain body.
 * fromModule splits the body's optional button by its position. Each product card spec becomes a
 * carousel product item, paired with a like-state flow and a log index for its position. A more
 * tile is appended when the button sits on the right, and the group header is converted to a
 * content header. The result carries the items, a column count and the module spec id as group id,
 * while header and category stay null.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvButtonBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvProductCarouselGroupModuleBody
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.MutableStateFlow
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import app.ui.CatalogCarouselModel
import app.ui.CnvCarouselItem
import app.ui.SelectableNamedItem
import app.cnv.util.toButtonElement
import app.cnv.util.toContentHeaderElement

/**
 * ProductCarouselGroup 모듈의 UI 모델입니다.
 * 그룹 헤더와 더보기 버튼을 포함한 상품 캐러셀 데이터를 담습니다.
 */
data class CnvProductCarouselGroupUIModel(
    override val header: HeaderElement? = null,
    override val contentHeaderElement: ContentHeaderElement? = null,
    override val button: ButtonElement? = null,
    override val category: List<SelectableNamedItem>? = null,
    override val itemList: List<CnvCarouselItem>,
    override val columnCount: Float? = null,
    override val groupId: String,
) : CatalogCarouselModel {

    companion object {
        fun fromModule(
            module: CnvModule<CnvProductCarouselGroupModuleBody>,
            productCardLikeMap: Map<String, MutableStateFlow<ProductCardLike>>,
            logIndexProvider: LogIndexProvider,
        ): CnvProductCarouselGroupUIModel {
            // RIGHT 위치의 버튼은 리스트 끝의 더보기 아이템으로, 그 외의 버튼은 버튼 요소로 사용
            val bodyButton = module.body.button
            // Only a button with position RIGHT becomes the trailing more tile; any other
            // position, or no button at all, leaves moreButton null.
            val moreButton = bodyButton?.takeIf { it.buttonPosition == CnvButtonBlockSpec.CnvButtonPosition.RIGHT }
            // button and moreButton are never both non-null: a RIGHT button appears only as the
            // tile, and any other button only as the standalone button element.
            val button = bodyButton?.takeIf { moreButton == null }

            // productCardList 에서 CnvCarouselProductUIModel 생성
            val productCarouselItems = module.body.productCardList.mapIndexed { index, spec ->
                val logIndex = ItemLogIndex(logIndexProvider, index)
                // The flow is looked up by product id. A card missing from the map gets a fresh
                // flow holding null, so later writes into the map never reach that item.
                val productCardLikeFlow = productCardLikeMap[spec.productCard.productId]
                    ?: MutableStateFlow<ProductCardLike?>(null)
                with(CnvCarouselProductUIModel) { spec.create(
                    logIndexProvider = logIndex,
                    productCardLike = productCardLikeFlow,
                ) }
            }

            // 더보기 버튼을 리스트 맨 뒤에 추가
            val cardRatio = module.body.productCardList.firstOrNull()?.productCard?.uiPolicy?.imageRatio
            // For example, three cards and a RIGHT button give four items with the tile last. The
            // tile is sized with the first card's image ratio, which is null when the card list is
            // empty.
            val allItems = productCarouselItems + listOfNotNull(
                moreButton?.let { with(CnvCarouselMoreButtonUIModel) { it.create(cardRatio) } },
            )

            val pcgHeader = module.body.pcgHeader?.toContentHeaderElement()

            // columnCount falls back to 2.12 when the body gives none.
            return CnvProductCarouselGroupUIModel(
                contentHeaderElement = pcgHeader,
                button = button?.toButtonElement(),
                itemList = allItems,
                columnCount = module.body.columnCount ?: 2.12f,
                groupId = module.moduleSpecId,
            )
        }
    }
}
