/*
 * Builds the display model for a catalog-image module from its domain body by converting the
 * banner image, title and optional subtitle to display types and turning the first two product
 * card specs into product slots. Each slot is built by CnvCatalogImageProductCardUIModel.create
 * with an item log index equal to its list position and the like-state flow that the caller keyed
 * by product id.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image

import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement
import app.ui.CatalogImageItem
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCatalogImageModuleBody
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Adapts a catalog image module to CatalogImageItem. The two product slots are exposed as the
 * first and second products.
 */
data class CnvCatalogImageUIModel(
    override val image: ImageFoundation,
    override val title: TextElement,
    override val subTitle: TextElement?,
    val product1: ComponentItem?,
    val product2: ComponentItem?,
    val theme: ProductBase.ProductTheme,
) : CatalogImageItem {
    override val firstProduct: ComponentItem? get() = product1
    override val secondProduct: ComponentItem? get() = product2
    /**
     * Always NORMAL for models made by create, because create fixes theme to that value.
     */
    override val badgeStyle: ProductBase.ProductTheme get() = theme

    companion object {
        /**
         * Callers pass the like map so that cards share flows that the owner can update later; a
         * product id missing from the map gets its own flow.
         */
        fun CnvModule<CnvCatalogImageModuleBody>.create(
            productCardLikeMap: Map<String, MutableStateFlow<ProductCardLike?>>,
            logIndexProvider: LogIndexProvider,
        ): CnvCatalogImageUIModel {
            return CnvCatalogImageUIModel(
                image = body.bannerImage.image.toImageFoundation(),
                title = body.bannerTitle.text.toTextElement(),
                subTitle = body.bannerSubTitle?.text?.toTextElement(),
                product1 = body.productCardList.getOrNull(0)?.let { spec ->
                    with(CnvCatalogImageProductCardUIModel) {
                        // A flow made here by the fallback is not in productCardLikeMap, so later
                        // updates by product id through that map never reach this card.
                        spec.create(
                            logIndex = ItemLogIndex(logIndexProvider, 0),
                            productCardLikeFlow = productCardLikeMap[spec.productCard.productId] ?: MutableStateFlow(null),
                        )
                    }
                },
                product2 = body.productCardList.getOrNull(1)?.let { spec ->
                    with(CnvCatalogImageProductCardUIModel) {
                        // A list with one entry leaves product2 null, and entries past index 1 are
                        // ignored; with three cards, only the cards at indices 0 and 1 are shown.
                        spec.create(
                            logIndex = ItemLogIndex(logIndexProvider, 1),
                            productCardLikeFlow = productCardLikeMap[spec.productCard.productId] ?: MutableStateFlow(null),
                        )
                    }
                },
                theme = ProductBase.ProductTheme.NORMAL,
            )
        }
    }
}
