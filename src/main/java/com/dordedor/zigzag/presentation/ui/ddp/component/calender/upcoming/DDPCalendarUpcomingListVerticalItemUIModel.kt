/*
 * Carries display data for one entry of the vertical upcoming calendar list, held by
 * CalendarUpcomingVerticalItem; unlike the row model, it declares no layout or diff interface.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * hasUpperSpace defaults to false and both logging fields default to null, so callers without
 * extra spacing or logging data can omit them.
 */
@StabilityInferred(parameters = 0)
data class DDPCalendarUpcomingListVerticalItemUIModel(
    val id: String,
    val dateTitle: TextElement,
    val dateSubtitle: TextElement,
    val dateVisible: Boolean,
    val discountRate: TextElement?,
    val thumbnail: ImageFoundation,
    val title: TextElement,
    val description: TextElement,
    val status: TextElement,
    val leftTimeDescription: TextElement,
    val hasUpperSpace: Boolean = false,
    val onClick: (DDPCalendarUpcomingListVerticalItemUIModel) -> Unit,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
)
