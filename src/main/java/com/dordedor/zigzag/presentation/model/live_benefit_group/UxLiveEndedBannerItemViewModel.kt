/*
 * Turns an ended-live benefit banner item into a list-item view model that holds display fields,
 * logging data and a live countdown text for the benefit's end time. bindEndDate stores the end
 * time and text template, then picks a day-count or duration text. The init block combines three
 * boolean flows so a one-second ticker runs only while all are true. show, hide, activate and
 * deactivate drive those flows, the ticker writes into remainingText, and clear cancels the
 * ticker.
 */
package com.dordedor.zigzag.presentation.model.live_benefit_group

import app.analytics.LogParam
import app.analytics.LogObject as UblEventFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.UxLiveBenefitGroup
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.extension.formatDuration
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.TabularNumbersFeature
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@StabilityInferred(parameters = 0)
class UxLiveEndedBannerItemViewModel(
    val mainImage: ImageFoundation,
    val titleFirstRow: TextElement?,
    val titleSecondRow: TextElement?,
    val subTitle: TextElement?,
    val landingUrl: String,
    val benefitTitle: TextElement?,
    val benefitEndDateText: String?,
    val benefitEndDate: Long?,
    val ubl: UxUbl?,
    override val logEvent: LogObject?,
    private val dataLog: HashMap<LogExtraKey, Any>?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : LiveBenefitBannerModel, BenefitGroupLogData, Trackable.TrackableItem, ScreenReadable, Clearable {

    /**
     * Returns the map built in fromItem, which holds the log index data plus the server log when
     * the item has one.
     */
    override val extras: HashMap<LogExtraKey, Any>?
        get() = dataLog

    override val layoutId: Int = R.layout.view_ux_live_benefit_banner_ended_item

    /**
     * The rows are joined with no separator, and a missing row adds nothing: "Sale" + null + "
     * today" gives "Sale today".
     */
    override val contentDescription: String =
        (titleFirstRow?.text?.value ?: "") +
            (titleSecondRow?.text?.value ?: "") +
            (subTitle?.text?.value ?: "")

    /**
     * Computed once, during construction.
     */
    override val trackingId: String = tagKeyOfLogIndex(logIndex)

    /**
     * Stays 0 until bindEndDate runs, and bindEndDate also keeps 0 when no end date is given.
     */
    private var endTime: Long = 0L
    private var ticker: Job? = null
    /**
     * With the bare placeholder as template, buildText yields just the time text.
     */
    private var template: String = PLACEHOLDER
    /**
     * Main dispatcher keeps writes to remainingText on the main thread; SupervisorJob means a
     * failing ticker does not cancel the combine collector.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Visibility starts false and activity starts true, so the ticker waits for show().
     */
    private val isVisibleFlow = MutableStateFlow(false)
    private val isActiveFlow = MutableStateFlow(true)
    private val isWithinLastDayFlow = MutableStateFlow(false)

    private val mutableRemainingText = MutableStateFlow<CharSequence>("")
    val remainingText: StateFlow<CharSequence> = mutableRemainingText

    init {
        // The countdown only ticks while the banner is visible, active and within its last day.
        scope.launch {
            // The combined value can stay the same while one input changes, so
            // distinctUntilChanged stops startTicker or stopTicker from being called again for the
            // same state.
            combine(
                isVisibleFlow,
                isActiveFlow,
                isWithinLastDayFlow,
            ) { visible, active, withinLastDay ->
                visible && active && withinLastDay
            }.distinctUntilChanged()
                .collect { isEligible ->
                    if (isEligible) startTicker() else stopTicker()
                }
        }

        // Runs after the collector is launched, and the combine sees the latest value of each
        // StateFlow, so the last-day flag set here still counts.
        bindEndDate(benefitEndDateText, benefitEndDate)
    }

    private fun formatDays(now: Long): CharSequence {
        // Integer division truncates: 47 hours left gives 1 day, and a past end time is clamped to
        // 0.
        val days = ((endTime - now) / ONE_DAY_MILLIS).toInt().coerceAtLeast(0)
        val formattedText = ResourceUtils.resourceProvider.getString(
            R.string.ddp_component_live_benefit_item_day,
            days,
        )
        return buildText(formattedText, segmentUseTabularNumbers = false)
    }

    private fun formatRemaining(delta: Long): CharSequence {
        // Duration text gets tabular digits in buildText so its width stays steady from one tick
        // to the next.
        val formattedText = delta.formatDuration()
        return buildText(formattedText, segmentUseTabularNumbers = true)
    }

    private fun startTicker() {
        // Keeps a second loop from starting while one is still running.
        if (ticker?.isActive == true) return

        ticker = scope.launch {
            while (isActive) {
                // Uses server time, so the countdown does not follow the device clock.
                val now = MetadataService.getCurrentServerTimeMillis()
                val delta = (endTime - now).coerceAtLeast(0L)
                mutableRemainingText.value = formatRemaining(delta)
                // The zero text is written before the loop ends, and a finished ticker is not
                // active, so startTicker can launch a new one.
                if (delta == 0L) break
                delay(1000L)
            }
        }
    }

    private fun stopTicker() {
        ticker?.cancel()
        ticker = null
    }

    private fun buildText(time: String, segmentUseTabularNumbers: Boolean): SpannedString {
        val builder = SpannableStringBuilder()
        // A template such as "Ends in %s" splits into "Ends in " and "", and the time goes between
        // them. Text after a second placeholder is dropped.
        val splitTemplateResult = template.split(PLACEHOLDER)
        if (splitTemplateResult.size < 2) {
            builder.append(template)
        } else {
            builder.append(splitTemplateResult.getOrNull(0))
            if (segmentUseTabularNumbers) {
                val start = builder.length
                builder.append(time)
                // The span covers only the appended time, not the template text around it.
                builder.setSpan(TabularNumbersFeature(), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                builder.append(time)
            }
            builder.append(splitTemplateResult.getOrNull(1))
        }
        // Returns an immutable copy of the builder.
        return SpannedString(builder)
    }

    fun bindEndDate(template: String?, endDate: Long?) {
        this.endTime = endDate ?: 0L
        // A template without "%s" is replaced by "%s" alone, so a time is always shown.
        this.template = template?.takeIf { it.contains(PLACEHOLDER) } ?: PLACEHOLDER

        val now = MetadataService.getCurrentServerTimeMillis()
        val delta = endTime - now
        // True only from 1 ms up to just under 24 hours left. With 2 hours left it is true; with
        // 30 hours left it is false and the text shows 1 day.
        isWithinLastDayFlow.value = delta in 1..<ONE_DAY_MILLIS

        // Past or missing end dates fall to the last branch and show a zero duration.
        mutableRemainingText.value = when {
            isWithinLastDayFlow.value -> formatRemaining(delta)
            delta > 0 -> formatDays(now)
            else -> formatRemaining(delta.coerceAtLeast(0))
        }
    }

    /**
     * Visibility is one of three conditions; the ticker also needs the activity flag and the
     * last-day flag to be true.
     */
    fun show() {
        isVisibleFlow.value = true
    }

    fun hide() {
        isVisibleFlow.value = false
    }

    fun deactivate() {
        isActiveFlow.value = false
    }

    fun activate() {
        isActiveFlow.value = true
    }

    /**
     * Stops the ticker; the combine collector in scope keeps running.
     */
    override fun clear() {
        stopTicker()
    }

    companion object {
        /**
         * 86,400,000 ms.
         */
        private const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L
        private const val PLACEHOLDER = "%s"

        /**
         * Converts the domain item's images and texts into UI types and builds the log event and
         * data log from the log index.
         */
        fun fromItem(
            item: UxLiveBenefitGroup.UxLiveEndBenefitItemBanner,
            logIndexProxy: LogIndexContext2.LogIndexStore,
        ): UxLiveEndedBannerItemViewModel {
            return UxLiveEndedBannerItemViewModel(
                mainImage = item.mainImage.uxCommonImageToImageFoundation(),
                titleFirstRow = item.titleFirstRow?.uxCommonTextToTextElement(),
                titleSecondRow = item.titleSecondRow?.uxCommonTextToTextElement(),
                subTitle = item.subTitle?.uxCommonTextToTextElement(),
                landingUrl = item.landingUrl,
                benefitTitle = item.benefitTitle?.uxCommonTextToTextElement(),
                benefitEndDateText = item.benefitEndDateText,
                benefitEndDate = item.benefitEndDate,
                ubl = item.ubl,
                logEvent = item.ubl?.ublObject?.let {
                    // An event is made only when the item's ubl has a ublObject; otherwise
                    // logEvent is null.
                    UblEventFactory.createEvent(it, logIndexProxy.logIndex.componentIndex)
                },
                dataLog = logIndexProxy.logIndex.toDataLog().apply {
                    item.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                },
                logIndexProxy = logIndexProxy,
            )
        }
    }
}
