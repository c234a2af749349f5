/*
 * Holds the optional header and item models for a catalog carousel module; create converts the
 * body header and builds the items in list order, passing the same like-state map and log index
 * provider to every item.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_carousel_image_vertical_group

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCatalogCarouselImageVerticalGroupModuleBody
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.MutableStateFlow
import cnv.log.LogIndexProvider
import app.cnv.util.toContentHeaderElement

internal data class CnvCatalogCarouselImageVerticalGroupUIModel(
    val header: ContentHeaderElement?,
    val items: List<CnvCatalogCarouselImageVerticalItemUIModel>
) {
    companion object {
        // Builds the UI model from the module, one item per block with its position as index
        fun CnvModule<CnvCatalogCarouselImageVerticalGroupModuleBody>.create(
            productCardLikeMap: Map<String, MutableStateFlow<ProductCardLike?>>,
            logIndexProvider: LogIndexProvider
        ): CnvCatalogCarouselImageVerticalGroupUIModel {
            return CnvCatalogCarouselImageVerticalGroupUIModel(
                header = body.header?.toContentHeaderElement(),
                items = body.catalogCarouselImageVerticalGroupList.mapIndexed { index, item ->
                    with(CnvCatalogCarouselImageVerticalItemUIModel) {
                        item.create(
                            productCardLikeMap,
                            logIndexProvider,
                            index
                        )
                    }
                }
            )
        }
    }
}
