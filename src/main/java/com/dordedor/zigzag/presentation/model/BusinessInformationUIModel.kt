/*
 * A list item model that carries a log index store and always binds to the business-information
 * footer layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class BusinessInformationUIModel(
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {

    override val layoutId: Int
        get() = R.layout.view_ux_item_business_information_footer
}
