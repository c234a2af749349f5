/*
 * Holds a promotion block made of an id, an integrated header and a list of log models, bound
 * through the promotion TC item layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import app.ui.LogModel

data class UxPromotionTCUIModel(
    val id: String,
    val headerUIModel: HeaderModel.Integrated,
    val itemList: List<LogModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {
    override val layoutId: Int = R.layout.view_ux_item_promotion_tc
}
