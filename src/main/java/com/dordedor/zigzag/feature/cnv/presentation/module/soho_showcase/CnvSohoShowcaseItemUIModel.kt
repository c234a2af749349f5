/*
 * Turns one showcase item block spec into a UI item that also serves as its own impression data.
 * create copies the block's actions and converts its image. Only when the block has a ubl does
 * create build a lazy loggable with SOHO_SHOWCASE/ITEM extras against the given index provider.
 * logObject and logExtraData read through that loggable, or through EmptyLoggable when there is
 * none.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.soho_showcase

import app.analytics.ComponentExtraData
import app.cnv.util.toImageFoundation
import app.ui.ShowcaseItem as UiItem
import cnv.log.EmptyLoggable
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvSohoShowCaseItemBlockSpec
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class CnvSohoShowcaseItemUIModel(
    val actionList: List<CnvAction>,
    override val imageUrl: ImageFoundation,
    private val loggableModel: ImpressionData? = null
) : UiItem, ImpressionData {
    companion object {
        /**
         * CnvSohoShowcaseUIModel passes an ItemLogIndex already bound to this item's position, so
         * the provider here identifies a single item.
         */
        fun create(blockSpec: CnvSohoShowCaseItemBlockSpec, logIndexProvider: LogIndexProvider): CnvSohoShowcaseItemUIModel {
            return CnvSohoShowcaseItemUIModel(
                actionList = blockSpec.actionList,
                imageUrl = blockSpec.image.toImageFoundation(),
                loggableModel = blockSpec.ubl?.toLazyLoggableModel(
                    logIndexProvider,
                    ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.SOHO_SHOWCASE,
                        ComponentExtraData.SubcomponentType.ITEM,
                    ),
                )
            )
        }
    }

    // Logging falls back to an empty loggable when no UBL was provided.
    private val loggable = loggableModel ?: EmptyLoggable

    /**
     * Uses data-class equality, so two items match only when actionList, imageUrl and
     * loggableModel are all equal; there is no separate identity key.
     */
    override fun isSameItem(other: UiItem): Boolean = this == other

    /**
     * Read from the loggable on each access instead of being stored.
     */
    override val logObject: LogObject?
        get() = loggable.logObject

    override val logExtraData: HashMap<LogExtraKey, Any>?
        get() = loggable.logExtraData
}
