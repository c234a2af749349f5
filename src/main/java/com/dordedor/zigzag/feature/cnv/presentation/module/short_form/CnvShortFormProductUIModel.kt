/*
 * Builds the UI model for the product card shown under a short-form video, and the model itself
 * acts as impression data by delegation. Create converts the spec's card with the product mapper
 * in non-compact form at a 1.0 image ratio. It copies the action list and turns the ubl, if any,
 * into a lazy loggable model.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.short_form

import cnv.log.EmptyLoggable
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec
import com.dordedor.zigzag.feature.cnv.presentation.mapper.CnvProductMapper
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.model.ProductCard2

// Logging calls go to the given model, or to an empty loggable when there is none.
data class CnvShortFormProductUIModel(
    val productCard: ProductCard2,
    val actionList: List<CnvAction>,
    private val loggableModel: ImpressionData? = null,
) : ImpressionData by (loggableModel ?: EmptyLoggable) {
    companion object {
        /**
         * The provider fixes this product's log position; the short-form item model passes one at
         * index 0.
         */
        fun create(blockSpec: CnvProductCardBlockSpec, logIndexProvider: LogIndexProvider): CnvShortFormProductUIModel {
            return CnvShortFormProductUIModel(
                productCard = CnvProductMapper.toProductCard(blockSpec.productCard, isCompact = false, imageRatio = 1.0f),
                actionList = blockSpec.actionList,
                loggableModel = blockSpec.ubl?.toLazyLoggableModel(logIndexProvider)
            )
        }
    } // companion object
}
