/*
 * Describes a titled grid of goods cards with an optional background color, shown through one
 * fixed layout, which takes part in group listings and ATF tracking through the log index store it
 * carries.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import androidx.annotation.ColorInt
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import app.ui.TextUIModel

data class GoodsGridGroupUiModel(
    val title: TextUIModel,
    val items: List<GoodsGridItem>,
    @ColorInt val backgroundColor: Int? = null,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, Trackable.AtfComponent {
    override val layoutId: Int = R.layout.view_ux_item_goods_grid_group
    /**
     * Computed once at construction, so groupId always returns the same key for this model.
     */
    private val groupKey: String = groupKeyOfLogIndex(logIndex)
    override val groupId: String get() = groupKey
}
