/*
 * Holds one brand showcase item: its actions, its image, and its impression data. Impression data
 * is delegated to a lazily built loggable model when the block spec carries a ubl, otherwise to
 * EmptyLoggable. The parent showcase UI model builds items through fromBlockSpec, giving each one
 * its own per-position log index provider.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_showcase

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBrandShowcaseItemBlockSpec
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import cnv.log.EmptyLoggable
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import app.ui.BrandShowCaseItem
import app.cnv.util.toImageFoundation

data class CnvBrandShowcaseItemUIModel(
    val actionList: List<CnvAction>,
    override val imageUrl: ImageFoundation,
    private val loggableModel: ImpressionData? = null
) : BrandShowCaseItem,
    ImpressionData by loggableModel ?: EmptyLoggable {

    companion object {
        fun fromBlockSpec(
            blockSpec: CnvBrandShowcaseItemBlockSpec,
            logIndexProvider: LogIndexProvider
        ): CnvBrandShowcaseItemUIModel {
            // When blockSpec.ubl is null, loggableModel stays null and the ImpressionData delegate
            // falls back to EmptyLoggable. The delegate is fixed once, at construction.
            return CnvBrandShowcaseItemUIModel(
                actionList = blockSpec.actionList,
                imageUrl = blockSpec.image.toImageFoundation(),
                loggableModel = blockSpec.ubl?.toLazyLoggableModel(
                    logIndexProvider = logIndexProvider,
                    extraData = ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.BRAND_SHOWCASE,
                        ComponentExtraData.SubcomponentType.ITEM
                    )
                )
            )
        }
    }

    /**
     * Data class equality compares all three constructor properties, including the private
     * loggableModel. A change to actions, image or logging therefore counts as a different item.
     */
    override fun isSameItem(other: BrandShowCaseItem): Boolean = this == other
}
