/*
 * Wraps a domain calendar item for the calendar catalog list layout, carrying logging data and a
 * click callback, and derives the display values for the promotion badge and the sale period.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPCalendarItem
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.util.DateFormatUtils
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

data class DDPCalendarCatalogListItemUIModel(
    val item: DDPCalendarItem,
    val logObject: LogObject,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    val onClick: (DDPCalendarCatalogListItemUIModel) -> Unit,
) : StringResourceItem(R.layout.ddp_component_calendar_catalog_list_item), ItemDiffCallback.DiffItem {

    val promotionBadgeElement: BadgeElement?
        get() = item.promotionBadge

    /**
     * Recomputed on every access: the start date with its year and the end date without one,
     * joined by a tilde in the form yy.MM.dd~MM.dd.
     */
    val salePeriodText: String
        get() = DateFormatUtils.formatMillis(
            dateFormat = "yy.MM.dd",
            timeMillis = item.saleSchedule.dateStarted
        ) +
            "~" +
            DateFormatUtils.formatMillis(
                dateFormat = "MM.dd",
                timeMillis = item.saleSchedule.dateEnded
            )
}
