/*
 * Builds the list for a live-benefit DDP item, which is one banner followed by at most two product
 * cards, and keeps the banner's benefit-end text up to date. applyBanner reads the end time and a
 * label template from the banner. It then writes either a whole-days text or an exact
 * remaining-time text into a state flow that the banner model holds. The init block combines the
 * loaded, visible and last-day flags, so a one-second ticker runs only while all three are true.
 * Taps on the banner and cards become dispatched DDP actions that carry each element's log object
 * and extra log data.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit

import app.analytics.LogObject as LogObjectMapper
import app.analytics.LogParam
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.DDPLiveBenefitGroup
import com.dordedor.zigzag.extension.formatDuration
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.dordedor.zigzag.service.CurrentTime
import com.dordedor.zigzag.util.TabularNumbersFeature
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import com.dordedor.zigzag.util.ddpViewModelKey

class DDPLiveBenefitItemViewModel(
    private val params: DDPComponentViewModel.Parameters,
    data: DDPLiveBenefitGroup.DDPLiveBenefitItem,
    spanCount: Int,
    val itemRatio: Float,
    val label: String?,
) : DDPBaseComponent(params.type, params.id, params.itemPosition, spanCount),
    KoinComponent {
    override val viewType: Int = R.layout.ddp_item_live_benefit

    /** Group tracking key of this item, built from its view-model key like other DDP groups. */
    val groupId: String get() = "g_${ddpViewModelKey()}"

    /**
     * Changed by markLoaded and markUnloaded. It starts false, so no ticker runs until the item is
     * marked loaded.
     */
    private val loadedFlow = MutableStateFlow(false)
    /**
     * Changed by hideBanner and showBanner. It starts true, so a loaded item in its last day ticks
     * unless it is hidden.
     */
    private val visibleFlow = MutableStateFlow(true)
    /**
     * True only when applyBanner finds the end time between 1 ms and just under one day ahead.
     */
    private val lastDayFlow = MutableStateFlow(false)

    /**
     * Holds the end time in the same units as CurrentTime.now(). A banner without an end date
     * leaves this at 0, so the remaining time is negative and is shown as zero.
     */
    private var benefitEndMillis: Long = 0L
    /**
     * The label holds one PLACEHOLDER where the value goes. Falling back to the bare PLACEHOLDER
     * makes the shown label just the value.
     */
    private var dayLabelTemplate: String = PLACEHOLDER

    /**
     * The banner model reads this as benefitEndText, while applyBanner and the ticker write it.
     */
    private val remainTextState = MutableStateFlow<CharSequence>("")
    val remainTextFlow: StateFlow<CharSequence> = remainTextState

    private var tickerJob: Job? = null

    /**
     * Properties initialise in declaration order, so remainTextFlow already exists when buildItems
     * runs and the banner model captures it. Its text is only filled later, by applyBanner in
     * init.
     */
    private val itemsState = MutableStateFlow(buildItems(data))
    val itemsFlow: StateFlow<List<LiveBenefitItem>> = itemsState.asStateFlow()

    init {
        // The collector is launched before applyBanner sets lastDayFlow, and the combined flow
        // reacts to that later change.
        coroutineScope.launch {
            // The countdown only ticks while loaded, visible and within the last day.
            combine(loadedFlow, visibleFlow, lastDayFlow) { loaded, visible, lastDay ->
                loaded && visible && lastDay
            }.distinctUntilChanged().collect { active ->
                if (active) startTicker()
                else stopTicker()
            }
        }

        applyBanner(data.banner)
    }

    fun markLoaded() {
        loadedFlow.value = true
    }

    fun markUnloaded() {
        loadedFlow.value = false
    }

    fun hideBanner() {
        visibleFlow.value = false
    }

    fun showBanner() {
        visibleFlow.value = true
    }

    /**
     * Cancels any running ticker and clears its reference.
     */
    override fun dispose() {
        super.dispose()
        stopTicker()
    }

    fun applyBanner(banner: DDPLiveBenefitGroup.DDPLiveBenefitItemBanner) {
        benefitEndMillis = banner.benefitEndDate ?: 0L
        val template = banner.benefitEndDateText
        // A template without PLACEHOLDER is replaced, which keeps the split in buildRemainText at
        // two or more pieces.
        dayLabelTemplate = if (template?.contains(PLACEHOLDER) == true) template else PLACEHOLDER

        val now = CurrentTime.now()
        val remain = benefitEndMillis - now
        // With the end 3 h ahead, remain is 10,800,000, so the flag is true and the exact time is
        // shown. With the end 2 days ahead, the flag is false and formatDaysLeft is used. With the
        // end at or before now, the flag is false and zero is shown.
        lastDayFlow.value = remain in 1 until ONE_DAY_MILLIS
        remainTextState.value = if (lastDayFlow.value || remain <= 0L) {
            formatRemainingText(remain.coerceAtLeast(0L))
        } else {
            formatDaysLeft(now)
        }
    }

    private fun buildItems(data: DDPLiveBenefitGroup.DDPLiveBenefitItem): List<LiveBenefitItem> = buildList {
        add(toBannerItem(data.banner))
        addAll(toProductItems(data.productCardItemList.take(PRODUCT_COUNT)))
    }

    /**
     * For the template "Ends %s!", splitting gives "Ends " and "!", and valueText goes between
     * them. Only the first two pieces are used.
     */
    private fun buildRemainText(valueText: String, appendSpinBox: Boolean): SpannedString {
        val builder = SpannableStringBuilder()
        val ownerRemainTextSplit = dayLabelTemplate.split(PLACEHOLDER)
        if (ownerRemainTextSplit.size < 2) {
            builder.append(dayLabelTemplate)
        } else {
            builder.append(ownerRemainTextSplit[0])
            if (appendSpinBox) {
                val start = builder.length
                builder.append(valueText)
                // Only the inserted value gets the TabularNumbersFeature span; the text around it
                // does not.
                builder.setSpan(TabularNumbersFeature(), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                builder.append(valueText)
            }
            builder.append(ownerRemainTextSplit[1])
        }
        return SpannedString(builder)
    }

    private fun formatDaysLeft(now: Long): CharSequence {
        // Integer division rounds down, so 36 h left gives 1 day. A past end time is clamped to 0.
        val daysLeft = ((benefitEndMillis - now) / ONE_DAY_MILLIS).toInt().coerceAtLeast(0)
        return buildRemainText(
            ResourceUtils.getInstance().getString(R.string.ddp_component_live_benefit_item_day, daysLeft),
            false
        )
    }

    private fun formatRemainingText(remainMillis: Long): CharSequence =
        buildRemainText(remainMillis.formatDuration(), true)

    private fun startTicker() {
        // Skips the launch if a ticker is still active, so two loops never write the text at once.
        if (tickerJob?.isActive == true) return
        tickerJob = coroutineScope.launch {
            while (isActive) {
                val now = CurrentTime.now()
                val remain = (benefitEndMillis - now).coerceAtLeast(0L)
                remainTextState.value = formatRemainingText(remain)
                // Ends the loop at zero. Because the combined flag does not change,
                // distinctUntilChanged does not start the ticker again.
                if (remain == 0L) return@launch
                delay(1000L)
            }
        }
    }

    private fun stopTicker() {
        tickerJob?.cancel()
        tickerJob = null
    }

    private fun toBannerItem(banner: DDPLiveBenefitGroup.DDPLiveBenefitItemBanner): LiveBenefitItem.BannerUIModel {
        // This same map gets the server log below and is shared by the tap handler and the model.
        val logIndex = LogIndex(spanSize, columnCount)
        val logObject = banner.ubl?.ublObject?.let { LogObjectMapper.toLogObject(it, spanSize) }
        val logExtraData = logIndex.toDataLog()
        banner.ubl?.serverLog?.let { logExtraData[LogParam.SERVER_LOG] = it }
        return LiveBenefitItem.BannerUIModel(
            mainImage = banner.mainImage.uxCommonImageToImageFoundation(),
            titleFirstRow = banner.titleFirstRow?.uxCommonTextToTextElement(),
            titleSecondRow = banner.titleSecondRow?.uxCommonTextToTextElement(),
            subTitle = banner.subTitle?.uxCommonTextToTextElement(),
            landingUrl = banner.landingUrl,
            benefitTitle = banner.benefitTitle?.uxCommonTextToTextElement(),
            benefitEndText = remainTextFlow,
            onTapped = {
                params.actionDispatcher.dispatch(
                    DDPAction.LandingAction(it?.landingUrl, logObject = logObject, logExtraData = logExtraData)
                )
            },
            logObject,
            logExtraData,
            logIndex = logIndex
        )
    }

    private fun toProductItems(cards: List<DDPProductCard>): List<LiveBenefitItem.HorizontalProductCardUIModel> = cards.mapIndexed { index, ddpProductCard ->
        val logObject = ddpProductCard.ubl?.ublObject?.let { LogObjectMapper.toLogObject(it, spanSize) }
        // The component index is spanSize, and the item index is the card's position among the
        // shown cards.
        val logExtraData = createParamMap(
            LogParam.COMPONENT_IDX to spanSize,
            LogParam.ITEM_IDX to index,
            LogParam.SERVER_LOG to ddpProductCard.ubl?.serverLog,
        )
        LiveBenefitItem.HorizontalProductCardUIModel(
            stateHolder = DDPProductCardSavedStateHolder(
                ddpProductCard = ddpProductCard,
                ddpProductCardUIModel = ddpProductCard.convertDdpCard(
                    imageRatio = 1f,
                    isShowHeart = false,
                ),
            ),
            cardTapped = { logProductClick(it, logObject, logExtraData) },
            saveTapped = { logProductAction(it, logObject, logExtraData) },
            logObject,
            logExtraData,
            logIndex = LogIndex(spanSize, index),
        )
    }

    /**
     * Sends a card tap, with the card's log data, to the parent's action dispatcher.
     */
    private fun logProductClick(card: DDPProductCard, logObject: LogObject?, logExtraData: HashMap<LogExtraKey, Any>) {
        params.actionDispatcher.dispatch(
            DDPAction.CardTap(
                productCard = card,
                logObject,
                logExtraData,
            )
        )
    }

    /**
     * Asks the parent to toggle the card's bookmark, passing the same log data as the tap.
     */
    private fun logProductAction(card: DDPProductCard, logObject: LogObject?, logExtraData: HashMap<LogExtraKey, Any>) {
        params.actionDispatcher.dispatch(RequestToggleGoodsBookmark(card, logObject, logExtraData))
    }

    companion object {
        /**
         * Cards beyond this count in productCardItemList are never shown.
         */
        private const val PRODUCT_COUNT = 2
        /**
         * This is 86,400,000 ms, which marks the last-day window and the size of one day in
         * formatDaysLeft.
         */
        private const val ONE_DAY_MILLIS = 24L * 60L * 60L * 1000L
        /**
         * Marks where the value goes in the banner's benefitEndDateText.
         */
        private const val PLACEHOLDER = "%s"
    }
}
