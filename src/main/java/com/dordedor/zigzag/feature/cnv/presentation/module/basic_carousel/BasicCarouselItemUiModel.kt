/*
 * Turns one carousel item block spec into a UI model that holds its actions, image, title and an
 * optional impression-logging model. The class implements CarouselItem and hands every
 * ImpressionData member to that logging model, or to EmptyLoggable when there is none.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.basic_carousel

import app.analytics.ComponentExtraData
import app.ui.CarouselItem
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBasicItemCarouselItemBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import cnv.log.EmptyLoggable
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement

/**
 * Delegation is fixed when the object is built: a null loggableModel means all impression calls go
 * to EmptyLoggable for the life of this instance.
 */
data class BasicCarouselItemUiModel(
    val actionList: List<CnvAction>,
    override val imageUrl: ImageFoundation,
    override val title: TextElement,
    private val loggableModel: ImpressionData? = null,
) : CarouselItem, ImpressionData by (loggableModel ?: EmptyLoggable) {
    /**
     * Uses data-class equality, so two items match only when actions, image, title and loggable
     * model are all equal; a changed title makes it a different item.
     */
    override fun isSameItem(other: CarouselItem): Boolean = other == this

    override fun toString(): String =
        "CnvBasicItemCarouselItemUIModel(actionList=$actionList, imageUrl=$imageUrl, title=$title, loggableModel=$loggableModel)"

    companion object {
        /**
         * ubl is read with a safe call, so a spec without ubl gives a null loggableModel. Extra
         * data marks the log as the ITEM subcomponent of BASIC_ITEM_CAROUSEL.
         */
        fun create(blockSpec: CnvBasicItemCarouselItemBlockSpec, logIndexProvider: LogIndexProvider): BasicCarouselItemUiModel {
            return BasicCarouselItemUiModel(
                actionList = blockSpec.actionList,
                imageUrl = blockSpec.image.toImageFoundation(),
                title = blockSpec.mainTitle.toTextElement(),
                loggableModel = blockSpec.ubl?.toLazyLoggableModel(
                    logIndexProvider = logIndexProvider,
                    extraData = ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.BASIC_ITEM_CAROUSEL,
                        ComponentExtraData.SubcomponentType.ITEM
                    )
                )
            )
        }
    }
}
