/*
 * Carries a one-day delivery banner and its log index store as a list item.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.OneDayDeliveryBanner
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class OneDayDeliveryUIModel(
    val oneDayDeliveryBanner: OneDayDeliveryBanner,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel {

    /**
     * The same layout is used for every banner, whatever its contents.
     */
    override val layoutId: Int = R.layout.view_one_day_delivery_banner
}
