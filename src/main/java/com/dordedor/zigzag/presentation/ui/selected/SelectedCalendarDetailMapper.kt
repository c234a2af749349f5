/*
 * Turns a list of calendar sale items into display components, split into on-sale items and
 * preparing items. mapToModel filters the input by sale status and takes the current time from
 * MetadataService.getCurrentServerTimeMillis. It builds the on-sale list component first and the
 * preparing rows second. The field itemSequence is shared by both builders: the on-sale component
 * takes its value first, and the preparing rows continue counting from there. The private Calendar
 * extensions compare calendar days and do not depend on the time of day.
 */
package com.dordedor.zigzag.presentation.ui.selected

import app.analytics.LogObject
import app.analytics.LogParam
import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DDPCalendarItem
import com.dordedor.zigzag.domain.model.mapper.Mapper
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.DispatcherHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingListItem
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingVerticalHeaderItem
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingVerticalItem
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.DDPCalendarUpcomingListVerticalItemUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.SelectedCalendarListComponent
import com.dordedor.zigzag.service.MetadataService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent

class SelectedCalendarDetailMapper(
    private val context: Context,
    private val delegator: DispatcherHolder,
) : Mapper<List<DDPCalendarItem>, List<DDPBaseComponent>>, KoinComponent {
    /**
     * Every component this mapper creates uses this same type, together with an empty componentId.
     */
    private val componentType = DDPComponentType.UNKNOWN
    /**
     * Running counter used for log indexes, the on-sale component index and preparing-row
     * spanCount values. It is not reset anywhere in this class, so it keeps counting across calls
     * to mapToModel.
     */
    private var itemSequence = 0

    override fun mapToModel(from: List<DDPCalendarItem>): List<DDPBaseComponent> {
        // Items whose status is neither ON_SALE nor PREPARED match neither filter and are left out
        // of the result.
        val onSaleItems = from.filter { it.saleStatus == DDPCalendarItem.DDPSelectedSaleStatus.ON_SALE }
        val candidateItems = from.filter { it.saleStatus == DDPCalendarItem.DDPSelectedSaleStatus.PREPARED }

        val now = Calendar.getInstance().apply { time = Date(currentTimeMillis()) }

        val mappedModel = mutableListOf<DDPBaseComponent>().apply {
            // buildOnSaleItems always increments itemSequence, even when its list comes back empty
            // and the component is dropped.
            val mappedOnSaleItems = buildOnSaleItems(onSaleItems, now)
            if (mappedOnSaleItems.itemList.isNotEmpty()) {
                add(mappedOnSaleItems)
            }
            val mappedCandidateItems = buildPreparingItems(candidateItems, now)
            if (mappedCandidateItems.isNotEmpty()) {
                // The header goes in front of the preparing rows and is added only when at least
                // one row exists; an empty input gives an empty result.
                add(
                    CalendarUpcomingVerticalHeaderItem(
                        componentType = componentType,
                        componentId = EMPTY,
                        spanCount = -1,
                        title13 = TextElement(context.getString(R.string.selected_calendar_sale_preparing))
                    )
                )
                addAll(mappedCandidateItems)
            }
        }
        return mappedModel.toList()
    }

    private fun buildOnSaleItems(
        list: List<DDPCalendarItem>,
        currentCalender: Calendar,
    ): SelectedCalendarListComponent {
        // Captured before the increment in the also block, so the component reports the sequence
        // value it started with.
        val topSequence = itemSequence
        val onSaleItemModels = list.mapIndexedNotNull { index, item ->
            val ublObject = item.ubl
            val uxObject = ublObject?.ublObject?.let { LogObject.fromUxObject(it) }
            // LogIndex pairs the component's sequence with the item's position in the list, so
            // every item in this component shares one itemSequence value.
            val logIndex = LogIndex(itemSequence, index).toDataLog().also {
                item.ubl?.serverLog?.let { log -> it[LogParam.SERVER_LOG] = log }
            }
            val startCalender = Calendar.getInstance().apply { time = Date(item.saleSchedule.dateStarted) }
            val endCalender = Calendar.getInstance().apply { time = Date(item.saleSchedule.dateEnded) }
            // The date patterns come from string resources and are formatted with the device's
            // default locale.
            val startDateString = SimpleDateFormat(
                context.getString(R.string.selected_calendar_sale_period_start_format),
                Locale.getDefault()
            ).format(startCalender.time)
            val endDateString = SimpleDateFormat(
                context.getString(R.string.selected_calendar_sale_period_end_format),
                Locale.getDefault()
            ).format(endCalender.time)

            // An item is kept while its end day is today or later. For example, with now on the
            // 10th at 15:00 and an end on the 12th at 09:00, both are cut to midnight and the
            // difference is 2. An end on the 9th gives -1, and the item is dropped.
            if (currentCalender.daysBetween(endCalender) >= 0) {
                CalendarUpcomingListItem(
                    id = index.toString(),
                    discountRate = item.discountRate?.text?.value,
                    thumbnail = item.image,
                    nudgingBadge = item.saleStrategy,
                    promotionBadge = item.promotionBadge,
                    schedule = TextElement(
                        context.run {
                            getString(
                                R.string.selected_calendar_sale_period_format,
                                startDateString, endDateString
                            )
                        }
                    ),
                    title = item.title,
                    description = item.description,
                    onClick = { clicked ->
                        delegator.dispatcher.dispatch(
                            DDPAction.LandingAction(
                                url = item.landingUrl,
                                logObject = uxObject,
                                logExtraData = logIndex
                            )
                        )
                    },
                    logObject = uxObject,
                    logExtraData = logIndex
                )
            } else {
                null
            }
        }
        // The component is returned even when no items survive the filter; mapToModel checks
        // itemList before adding it.
        return SelectedCalendarListComponent(
            componentType = componentType,
            componentId = EMPTY,
            index = topSequence,
            itemList = onSaleItemModels
        ).also {
            itemSequence++
        }
    }

    /**
     * Produces one vertical row for each preparing item, in input order, and passes each row the
     * Calendar of the item before it.
     */
    private fun buildPreparingItems(
        list: List<DDPCalendarItem>,
        currentCalender: Calendar,
    ): List<DDPBaseComponent> {
        var previousCalender: Calendar? = null
        val models = mutableListOf<DDPBaseComponent>()
        val sequence = list.mapIndexed { index, item ->
            val ublObject = item.ubl
            val uxObject = ublObject?.ublObject?.let { LogObject.fromUxObject(it) }
            // Unlike the on-sale items, this LogIndex gets only the running sequence, which is
            // different for every row.
            val logIndex = LogIndex(itemSequence).toDataLog().also {
                item.ubl?.serverLog?.let { log -> it[LogParam.SERVER_LOG] = log }
            }
            val targetCalender = Calendar.getInstance().apply { time = Date(item.saleSchedule.dateStarted) }
            val targetMonth = if (currentCalender.isSameDay(targetCalender)) {
                context.getString(R.string.today)
            } else {
                // Calendar.MONTH counts from 0, so March (2) is passed as 3.
                context.getString(R.string.month_format, targetCalender[Calendar.MONTH] + 1)
            }
            val targetDay = targetCalender[Calendar.DAY_OF_MONTH].toString()
            // A start tomorrow gives 1. A start today or already past gives 0 or less, which is
            // raised to 1.
            val daysLeft = currentCalender.daysBetween(targetCalender).coerceAtLeast(1)

            // Calendar.HOUR runs from 0 to 11, so 0 is shown as 12. 00:30 becomes 12 AM, and 12:15
            // (HOUR 0, PM) becomes 12 PM.
            var targetHour = targetCalender[Calendar.HOUR]
            if (targetHour == 0) targetHour = 12
            val timeUnit = if (targetCalender[Calendar.AM_PM] == Calendar.AM)
                context.getString(R.string.am)
            else
                context.getString(R.string.pm)

            var dateLeftText: String

            // Same-day rows show only the time, while other rows also show the day count.
            if (currentCalender.isSameDay(targetCalender)) {
                dateLeftText = context.getString(
                    R.string.selected_calendar_left_time_description_today,
                    timeUnit, targetHour
                )
            } else {
                dateLeftText = context.getString(
                    R.string.selected_calendar_left_time_description,
                    daysLeft, timeUnit, targetHour
                )
            }

            // spanCount carries the current itemSequence, which is incremented after each row.
            CalendarUpcomingVerticalItem(
                componentType = componentType,
                componentId = EMPTY,
                spanCount = itemSequence,
                item = DDPCalendarUpcomingListVerticalItemUIModel(
                    id = item.id,
                    dateTitle = TextElement(targetMonth),
                    dateSubtitle = TextElement(targetDay),
                    dateVisible = !(previousCalender?.isSameDay(targetCalender) ?: false),
                    discountRate = item.discountRate?.text?.value?.toIntOrNull()?.let {
                        TextElement(context.getString(R.string.percent, it))
                    },
                    thumbnail = item.image,
                    title = item.title,
                    description = item.description,
                    status = item.saleStrategy,
                    leftTimeDescription = TextElement(dateLeftText),
                    hasUpperSpace = (!(previousCalender?.isSameDay(targetCalender) ?: false) || index == list.lastIndex) &&
                        index != 0,
                    onClick = { clicked ->
                        delegator.dispatcher.dispatch(
                            DDPAction.LandingAction(
                                url = item.landingUrl,
                                logObject = uxObject,
                                logExtraData = logIndex
                            )
                        )
                    },
                    logObject = uxObject,
                    logExtraData = logIndex
                )
            ).also {
                // Updated after the row is built, so the comparisons above always look at the item
                // before this one.
                previousCalender = targetCalender
                itemSequence++
            }
        }
        models.addAll(sequence)
        return models
    }

    /**
     * Copies both calendars and sets them to midnight, so the time of day does not matter. It
     * returns whole days from this calendar to other, and the result is negative when other is
     * earlier.
     */
    private fun Calendar.daysBetween(other: Calendar): Long {
        val std = Calendar.getInstance().apply { time = this@daysBetween.time }
        std.clearTimeOfDay()
        val end = Calendar.getInstance().apply { time = other.time }
        end.clearTimeOfDay()
        // toDays truncates the millisecond difference toward zero.
        return TimeUnit.MILLISECONDS.toDays(end.timeInMillis - std.timeInMillis)
    }

    /**
     * Compares year, month and day in each calendar's own time zone; the time of day is ignored.
     */
    private fun Calendar.isSameDay(other: Calendar): Boolean {
        return get(Calendar.YEAR) == other[Calendar.YEAR]
            && get(Calendar.MONTH) == other[Calendar.MONTH]
            && get(Calendar.DAY_OF_MONTH) == other[Calendar.DAY_OF_MONTH]
    }

    private fun Calendar.clearTimeOfDay() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * The current time comes from MetadataService rather than System.currentTimeMillis.
     */
    private fun currentTimeMillis() = MetadataService.getCurrentServerTimeMillis()

    companion object {
        private const val EMPTY = ""
    }
}
