/*
 * Carries what one group view needs: a title, chip and product item lists, an optional background
 * colour, update interval and auto-rolling flag, a log index store and a group id, all tied to one
 * fixed layout resource.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.TextUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class ChipButtonAndProductListGroupUIModel(
    val title: TextUIModel,
    val backgroundColor: ColorFoundation?,
    val updateIntervalMillis: Long?,
    val isAutoRolling: Boolean?,
    val chipList: List<ChipUIModel>,
    val itemList: List<ProductListItemUIModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    override val groupId: String
) : GroupItemUiModel, Trackable.AtfComponent {
    override val layoutRes = R.layout.view_ux_item_chip_button_and_product_list_group

    /**
     * Returns the same value as layoutRes.
     */
    override val layoutId: Int get() {
        return layoutRes
    }

    fun getLogIndexContext(): LogIndexContext2.LogIndexStore {
        return logIndexProxy
    }
}
