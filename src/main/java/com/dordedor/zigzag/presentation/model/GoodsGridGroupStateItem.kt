/*
 * Wraps a GoodsGridGroupUiModel in the lazy-load search model so it can be shown with the
 * grid-group state layout. It also exposes the group's id and the optional key as its text.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.AtfComponent

class GoodsGridGroupStateItem(
    private val key: String? = null,
    uiModel: GoodsGridGroupUiModel
) : SearchLazyLoadModel<GoodsGridGroupUiModel>(uiModel), AtfComponent {
    override val layoutId: Int = R.layout.view_ux_item_goods_grid_group_state
    /**
     * Read once at construction, so a later change to the state's value does not update this id.
     */
    override val groupId: String = state.value.groupId

    override fun getText(): String? = key
}
