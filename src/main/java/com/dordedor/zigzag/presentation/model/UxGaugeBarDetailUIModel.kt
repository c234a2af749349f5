/*
 * Carries current and previous gauge bar info, either possibly null, with a loading flag and log
 * index for the promotion gauge bar detail row.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInfoUIModel

data class UxGaugeBarDetailUiModel(
    val currentGaugeBarInfo: GaugeBarInfoUIModel?,
    val previousGaugeBarInfo: GaugeBarInfoUIModel?,
    val isLoading: Boolean,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {
    override val layoutId: Int = R.layout.view_ux_promotion_gauge_bar_detail
}
