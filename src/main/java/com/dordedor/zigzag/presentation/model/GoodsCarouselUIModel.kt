/*
 * Holds one goods carousel's display data: a line count, an optional column count and its cells.
 * It exposes the carousel layout, an id built from the goods cards and a group key, and forwards
 * clear() to the cells.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.AtfComponent
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.util.groupKeyOfLogIndex

data class GoodsCarouselUIModel(
    val lineCount: Int,
    val columnCount: Float?,
    val data: List<CarouselUIModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel, Clearable, AtfComponent {

    /**
     * Read-only alias that returns the same store passed in as logIndexProxy.
     */
    val logProxy: LogIndexContext2.LogIndexStore
        get() = logIndexProxy

    override val layoutId: Int
        get() = R.layout.view_ux_item_goods_carousel

    // Catalog product ids of the goods cards, falling back to the component index when a card has none
    val id: String =
        data.filterIsInstance<CarouselUIModel.CarouselGoodsCardUIModel>()
            .joinToString { cell ->
                cell.domainStateHolder.goodsCard.goods.catalogProductId ?: logIndex.componentIndex.toString()
            }

    /**
     * Computed once when the model is constructed, not on each read.
     */
    override val groupId: String = logIndex.groupKeyOfLogIndex()

    /**
     * Cells that are not Clearable are skipped, so cells of mixed types are allowed.
     */
    override fun clear() {
        data.forEach { (it as? Clearable)?.clear() }
    }
}
