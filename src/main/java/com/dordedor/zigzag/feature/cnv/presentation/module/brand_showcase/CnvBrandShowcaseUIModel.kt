/*
 * Builds the showcase-level UI model from a module body: a main image, a list of item UI models,
 * and impression data for the main image. Each item is converted with a log index provider scoped
 * to its position. The showcase's own logging uses position 0 and the THUMBNAIL subcomponent tag.
 * Missing ubl data falls back to EmptyLoggable.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_showcase

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBrandShowcaseModuleBody
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import cnv.log.EmptyLoggable
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import app.ui.BrandShowCase
import app.cnv.util.toImageFoundation

data class CnvBrandShowcaseUIModel(
    override val mainImage: ImageFoundation?,
    override val items: List<CnvBrandShowcaseItemUIModel>,
    private val loggableModel: ImpressionData? = null,
) : BrandShowCase,
    ImpressionData by loggableModel ?: EmptyLoggable {

    companion object {
        internal fun fromModuleBody(
            body: CnvBrandShowcaseModuleBody,
            logIndexProvider: LogIndexProvider
        ): CnvBrandShowcaseUIModel {
            return CnvBrandShowcaseUIModel(
                mainImage = body.mainImage.image.toImageFoundation(),
                items = body.brandItemList.mapIndexed { index, item ->
                    CnvBrandShowcaseItemUIModel.fromBlockSpec(
                        blockSpec = item,
                        logIndexProvider = ItemLogIndex(logIndexProvider, index)
                    )
                },
                loggableModel = body.mainImage.ubl?.toLazyLoggableModel(
                    logIndexProvider = ItemLogIndex(logIndexProvider, 0),
                    extraData = ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.BRAND_SHOWCASE,
                        ComponentExtraData.SubcomponentType.THUMBNAIL
                    )
                )
            )
        }
    }
}
