/*
 * Fetches a live teasing group and maps each teaser to a LiveTeasingItem, published through
 * itemList for the component's own layout to observe. The mapping runs once per successful fetch.
 * Each item receives the action dispatcher, its landing URL and its own log data, so the items can
 * dispatch their actions themselves instead of going through this class.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group

import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPLiveTeasingGroup
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.model.LiveStatus
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitUiModel
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * LIVE_TEASING_GROUP: a pager of upcoming/live broadcast teasers, bound by
 * ddp_component_live_teasing_group (variable liveTeasingGroup).
 */
class LiveTeasingGroupModel(
    private val params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    /**
     * Koin resolves the repository lazily, on first use in fetchData.
     */
    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_live_teasing_group

    /**
     * The spacing is read once at construction into a property the layout binding can reach.
     */
    val space: DDPSpace? = spacing

    private val mutableItemList = MutableStateFlow<List<LiveTeasingItem>>(emptyList())
    val itemList: StateFlow<List<LiveTeasingItem>> = mutableItemList.asStateFlow()

    override suspend fun fetchData() {
        val group = repository.fetchDDPLiveTeasingGroup(id)
        // An empty teaser list throws NoDataException and leaves itemList unchanged.
        if (group.itemList.isEmpty()) throw NoDataException()
        // mapIndexed passes each teaser's position to toItem, where it becomes the logged
        // ITEM_IDX.
        mutableItemList.value = group.itemList.mapIndexed(::toItem)
    }

    private fun toItem(index: Int, item: DDPLiveTeasingGroup.DDPLiveTeasingItem): LiveTeasingItem {
        // The thumbnail and metadata are used as non-null values; only their inner parts (image,
        // title, subtitle) are optional and map to null elements.
        val thumbnail = item.thumbnailItem
        val benefits = item.metadataItem.benefitTextList
        // This mapping always leaves the background, overlay and CTA button null. A liveStatus
        // that matches no LiveStatus entry name becomes SCHEDULED.
        return LiveTeasingItem(
            params = params,
            themeColor = item.themeColor.uxCommonColorToColorFoundation(),
            backgroundDrawable = null,
            overlayDrawable = null,
            imageFoundation = thumbnail.thumbnailImage?.uxCommonImageToImageFoundation(),
            lottie = thumbnail.liveLottie,
            alarmButtonModel = item.alarmButton?.let { LiveAlarmButtonModel(it) },
            titleText = thumbnail.title?.uxCommonTextToTextElement(),
            subtitleText = thumbnail.subTitle?.uxCommonTextToTextElement(),
            // numbered benefit lines: "1", "2", ... beside each text
            benefitTextList = benefits.mapIndexed { benefitIndex, text ->
                DDPLiveTeasingBenefitUiModel(
                    number = TextElement((benefitIndex + 1).toString()),
                    description = text.uxCommonTextToTextElement(),
                )
            },
            ctaButton = null,
            liveStatus = LiveStatus.entries.firstOrNull { it.name == item.liveStatus } ?: LiveStatus.SCHEDULED,
            campaignKey = item.campaignKey,
            landingUrl = item.landingUrl,
            actionDispatcher = actionDispatcher,
            logger = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
            logExtraData = createParamMap(
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to index,
                LogParam.SERVER_LOG to item.ubl?.serverLog,
            ),
        )
    }
}
