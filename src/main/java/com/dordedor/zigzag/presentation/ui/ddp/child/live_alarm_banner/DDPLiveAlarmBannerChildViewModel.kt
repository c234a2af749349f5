/*
 * Turns a list of live alarm banner data entries into one item view model each and publishes them
 * as a StateFlow. Each entry's colours, texts, alarm button and logging data are converted before
 * the item is built. Every item gets the same key and component parameters. Disposing this
 * component also disposes each current item. The layout resource doubles as the view type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.live_alarm_banner

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPLiveAlarmBannerGroup
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.DDPLiveAlarmBannerItemViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.util.toGradientDrawable
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.analytics.LogObject as UblLogObjectConverter
import app.analytics.LogParam.COMPONENT_IDX
import app.analytics.LogParam.ITEM_IDX
import app.analytics.LogParam.SERVER_LOG

class DDPLiveAlarmBannerChildViewModel(
    private val params: DDPComponentViewModel.Parameters,
    data: List<DDPLiveAlarmBannerGroup.DDPLiveAlarmBannerItem>,
    private val key: String?,
) : BaseDDPComponentItem(params.type, params.id, params.itemPosition), ScreenRefreshable {

    private val layoutRes: Int = R.layout.ddp_child_live_alarm_banner

    /**
     * The list is built once at construction, and no code in this class assigns a new value.
     */
    private val mutableItems = MutableStateFlow<List<DDPBaseComponent>>(createItems(data))
    val items: StateFlow<List<DDPBaseComponent>> = mutableItems.asStateFlow()

    private fun createItems(list: List<DDPLiveAlarmBannerGroup.DDPLiveAlarmBannerItem>): List<DDPLiveAlarmBannerItemViewModel> {
        return list.mapIndexed { idx, item ->
            val banners = item.bannerList
            // If alarmColor or its converted colour is null, the text colour is null too.
            val textColor = item.alarmColor?.uxCommonColorToColorFoundation()?.parseColorCompat()
            val background = item.themeColor.toGradientDrawable()
            val titleTextElement = item.title?.uxCommonTextToTextElement()
            val subTitleTextElement = item.subTitle?.uxCommonTextToTextElement()
            val alarmModel = item.alarmButton?.let { LiveAlarmButtonModel(it) }

            // A log object exists only when both ubl and its ublObject are present. The section
            // index is this component's position.
            val uplLogObject = item.ubl?.ublObject?.let {
                UblLogObjectConverter.createEventWithSectionIndex(it, params.itemPosition)
            }
            // For a component at position 3, the second entry gets COMPONENT_IDX 3 and ITEM_IDX 1.
            // SERVER_LOG is added only when the entry carries one.
            val ublExtraData = createParamMap(COMPONENT_IDX to params.itemPosition, ITEM_IDX to idx).apply {
                item.ubl?.serverLog?.let {
                    put(SERVER_LOG, it)
                }
            }

            DDPLiveAlarmBannerItemViewModel(
                params = params,
                bannerList = banners,
                startIndex = textColor,
                icon = background,
                titleElement = titleTextElement,
                subtitleElement = subTitleTextElement,
                buttonViewModel = alarmModel,
                campaignKey = key,
                logInfo = uplLogObject,
                extraData = ublExtraData,
                itemIndex = idx
            )
        }
    }

    fun getKey() = key

    /**
     * The base component is disposed first, then every item through refresh.
     */
    override fun dispose() {
        super.dispose()
        refresh()
    }

    override fun refresh() {
        // This disposes the existing items without rebuilding them, so items keeps holding the
        // same disposed objects.
        items.value.forEach { it.dispose() }
    }

    override val viewType get() = layoutRes
}
