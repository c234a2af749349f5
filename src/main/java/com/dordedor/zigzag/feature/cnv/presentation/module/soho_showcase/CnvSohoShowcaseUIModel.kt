/*
 * Builds the whole showcase module's UI state from its module body. The thumbnail image, title,
 * sub text and store info are converted to image foundations and text elements. Each showcase item
 * block becomes a CnvSohoShowcaseItemUIModel with its own log index. The thumbnail's impression
 * data is built only when the thumbnail has a ubl, and otherwise the module logs through
 * EmptyLoggable.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.soho_showcase

import app.analytics.ComponentExtraData
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement
import app.ui.SohoShowcaseItem as ShowcaseUiModel
import cnv.log.EmptyLoggable
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvSohoShowcaseModuleBody
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class CnvSohoShowcaseUIModel(
    override val mainImage: ImageFoundation?,
    override val title: TextElement?,
    override val subText: TextElement?,
    override val storeProfileImage: ImageFoundation,
    override val storeName: TextElement,
    override val sohoItemList: List<CnvSohoShowcaseItemUIModel>?,
    private val loggableModel: ImpressionData? = null,
) : ShowcaseUiModel, ImpressionData {
    companion object {
        fun create(body: CnvSohoShowcaseModuleBody, logIndexProvider: LogIndexProvider): CnvSohoShowcaseUIModel {
            return CnvSohoShowcaseUIModel(
                mainImage = body.showcaseThumbnail.image.toImageFoundation(),
                title = body.title.text.toTextElement(),
                subText = body.subText.text.toTextElement(),
                storeProfileImage = body.storeInfo.icon.toImageFoundation(),
                storeName = body.storeInfo.name.toTextElement(),
                sohoItemList = body.sohoItemList.mapIndexed { index, blockSpec ->
                    CnvSohoShowcaseItemUIModel.create(blockSpec, ItemLogIndex(logIndexProvider, index))
                },
                loggableModel = body.showcaseThumbnail.ubl?.toLazyLoggableModel(
                    ItemLogIndex(logIndexProvider, 0),
                    ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.SOHO_SHOWCASE,
                        ComponentExtraData.SubcomponentType.THUMBNAIL,
                    )
                )
            )
        }
    }

    // Logging falls back to an empty loggable when no UBL was provided.
    private val loggable = loggableModel ?: EmptyLoggable

    override val logObject: LogObject?
        get() = loggable.logObject

    override val logExtraData: HashMap<LogExtraKey, Any>?
        get() = loggable.logExtraData
}
