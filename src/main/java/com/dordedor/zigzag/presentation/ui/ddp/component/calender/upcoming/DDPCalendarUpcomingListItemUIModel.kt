/*
 * Holds the display data for one row of the upcoming calendar list, passing its layout resource to
 * BaseBindingModel and implementing ItemDiffCallback.DiffItem; the view holder reads its id
 * through the binding's viewModel.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * The generated equals compares every field, including onClick by reference, so two rows with
 * equal data but different lambda instances are unequal.
 */
@StabilityInferred(parameters = 0)
data class CalendarUpcomingListItem(
    val id: String,
    val discountRate: String?,
    val thumbnail: ImageFoundation,
    val nudgingBadge: TextElement,
    val promotionBadge: BadgeElement?,
    val schedule: TextElement,
    val title: TextElement,
    val description: TextElement,
    val onClick: (CalendarUpcomingListItem) -> Unit,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
) : BaseBindingModel(R.layout.ddp_component_selected_calendar_list_upcoming_item), ItemDiffCallback.DiffItem
