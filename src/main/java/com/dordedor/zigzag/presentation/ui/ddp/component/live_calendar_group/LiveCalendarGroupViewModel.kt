/*
 * Fetches a live calendar group and keeps it, so the visible child list can be rebuilt for each
 * tab without fetching again. fetchData stores the group, publishes the tab list, builds one tab
 * row whose callback is selectTab, and then selects the first enabled tab. selectTab rebuilds
 * itemList as header, tab row and the broadcasts that match the tab. It disposes the previous
 * children but not the tab row, which is reused across selections. tabs and selectedTabGroupId
 * expose the tab state to observers.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_calendar_group

import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPLiveCalendarGroup
import com.dordedor.zigzag.domain.model.LiveStatus
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.LiveCalendarItem
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * LIVE_CALENDAR_GROUP: an optional header, the calendar's tabs and the live broadcasts of the
 * selected tab.
 * The component draws nothing itself; its children come through [itemList]
 * (DDPLiveCalendarGroupAdapter).
 */
class LiveCalendarGroupViewModel(
    private val params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.empty

    /**
     * Null until the first successful fetch; while it is null, selectTab returns at once, so a tab
     * tap before data arrives changes nothing.
     */
    private var group: DDPLiveCalendarGroup? = null

    /** The calendar's tab row; a tap on a tab shows that tab's broadcasts. */
    private var tabRow: DDPLiveCalendarTabViewModel? = null

    private val mutableTabs = MutableStateFlow<List<DDPLiveCalendarGroup.DDPCalendarTabItem>>(emptyList())
    val tabs: StateFlow<List<DDPLiveCalendarGroup.DDPCalendarTabItem>> = mutableTabs.asStateFlow()

    private val mutableSelectedTabGroupId = MutableStateFlow<String?>(null)
    val selectedTabGroupId: StateFlow<String?> = mutableSelectedTabGroupId.asStateFlow()

    private val mutableItemList = MutableStateFlow<List<DDPBaseItem>>(emptyList())
    val itemList: StateFlow<List<DDPBaseItem>> = mutableItemList.asStateFlow()

    override suspend fun fetchData() {
        val calendar = repository.fetchDDPLiveCalendarGroup(id)
        // Emptiness is checked on the broadcasts, not the tabs: a calendar with tabs but no
        // broadcasts throws NoDataException, while one without tabs still shows.
        if (calendar.liveItemList.isEmpty()) throw NoDataException()
        group = calendar
        val tabList = calendar.calendarTab?.itemList.orEmpty()
        mutableTabs.value = tabList
        // A tab row exists only when the calendar has a tab section with at least one tab. Its
        // callback is selectTab, so the row drives selection through this class.
        tabRow = calendar.calendarTab?.takeIf { tabList.isNotEmpty() }?.let { DDPLiveCalendarTabViewModel(params, it, componentIndex, ::selectTab) }
        // Example: with tabs A (disabled), B and C, tab B is selected. If every tab is disabled,
        // or there are no tabs, null is passed and all broadcasts show unfiltered.
        selectTab(tabList.firstOrNull { !it.isDisabled }?.tabGroupId)
    }

    /**
     * Shows the broadcasts of the tab [tabGroupId]; a null tab (a calendar without tabs) shows all.
     */
    fun selectTab(tabGroupId: String?) {
        val calendar = group ?: return
        mutableSelectedTabGroupId.value = tabGroupId
        // The tab row is skipped here because the same instance is added again to the new list
        // below and must stay usable.
        mutableItemList.value.forEach { if (it !== tabRow) it.dispose() }
        mutableItemList.value = buildList {
            calendar.header?.let { add(DDPHeaderChildItem(itemType, id, componentIndex, it.ddpHeaderToHeaderElement())) }
            tabRow?.let { add(it) }
            // Indices restart at 0 for each filtered list, so ITEM_IDX is the position within the
            // selected tab. Example: broadcasts x(t1), y(t2), z(t2) with tab t2 selected give y
            // index 0 and z index 1.
            calendar.liveItemList
                .filter { tabGroupId == null || it.tabGroupId == tabGroupId }
                .forEachIndexed { index, item -> add(toItem(index, item)) }
        }
    }

    /**
     * Maps one broadcast to a single-column card; a liveStatus string that matches no LiveStatus
     * entry name exactly becomes SCHEDULED.
     */
    private fun toItem(index: Int, item: DDPLiveCalendarGroup.DDPLiveCalendarItem): LiveCalendarItem {
        return LiveCalendarItem(
            params = params,
            columnCount = COLUMN_COUNT,
            tabGroupId = item.tabGroupId,
            liveStatus = LiveStatus.entries.firstOrNull { it.name == item.liveStatus } ?: LiveStatus.SCHEDULED,
            thumbnailImage = item.thumbnailImage.uxCommonImageToImageFoundation(),
            lottie = item.liveLottie,
            firstTextElement = item.mainTitle?.uxCommonTextToTextElement(),
            secondTextElement = item.highlightText?.uxCommonTextToTextElement(),
            subtitleElement = item.subTitle?.uxCommonTextToTextElement(),
            campaignKey = item.campaignKey,
            labelInfo = null,
            alarmModel = item.alarmButton?.let { LiveAlarmButtonModel(it) },
            // the item's tap lands on trackingId (LiveCalendarItem.dispatchItemClick)
            trackingId = item.landingUrl,
            actionDispatcher = actionDispatcher,
            logParams = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
            logExtraData = createParamMap(
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to index,
                LogParam.SERVER_LOG to item.ubl?.serverLog,
            ),
            productCardItem = item.productCardItem,
        )
    }

    override fun dispose() {
        super.dispose()
        // The tab row is in the current list whenever it exists, so this loop disposes it too.
        mutableItemList.value.forEach { it.dispose() }
    }

    companion object {
        private const val COLUMN_COUNT = 1
    }
}
