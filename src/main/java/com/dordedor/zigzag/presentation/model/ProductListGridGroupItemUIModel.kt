/*
 * Holds one grid group of goods cards in a product list, exposing its card list as the group's
 * items and fixing the grid layout resource, alongside the log index store and group id.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable as Atf
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class ProductListGridGroupItemUIModel(
    val itemList: List<GoodsGridItem>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    override val groupId: String,
) : GroupItemUiModel, Atf.AtfComponent, ProductListItemUIModel {
    override val layoutId: Int = R.layout.view_ux_item_product_list_grid_group_item

    /** A page of a product list group: its cards. */
    override val items: List<GoodsGridItem>
        get() = itemList

    companion object {
        const val MAX_COLUMN_COUNT = 3
        /**
         * Twice the column count: 3 × 2 = 6 cards.
         */
        const val MAX_ITEM_COUNT = MAX_COLUMN_COUNT * 2
    }
}
