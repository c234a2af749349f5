/*
 * Builds the carousel UI model from a module body: the header becomes a ContentHeaderElement and
 * each body item becomes a BasicCarouselItemUiModel in the same order. Each item gets an
 * ItemLogIndex that wraps the module's provider with the item's position, so item i logs under
 * index i. An empty item list gives an empty carousel.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.basic_carousel

import carousel.CarouselUiModel
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBasicItemCarouselModuleBody
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import app.cnv.util.toContentHeaderElement

data class BasicCarouselUiModel(
    override val header: ContentHeaderElement,
    override val itemList: List<BasicCarouselItemUiModel>
) : CarouselUiModel {
    override fun toString(): String = "CnvBasicItemCarouselUIModel(header=$header, itemList=$itemList)"

    companion object {
        fun create(body: CnvBasicItemCarouselModuleBody, logIndexProvider: LogIndexProvider): BasicCarouselUiModel {
            return BasicCarouselUiModel(
                header = body.header.toContentHeaderElement(),
                itemList = body.itemList.mapIndexed { i, item ->
                    BasicCarouselItemUiModel.create(
                        blockSpec = item,
                        logIndexProvider = ItemLogIndex(logIndexProvider, i)
                    )
                }
            )
        }
    }
}
