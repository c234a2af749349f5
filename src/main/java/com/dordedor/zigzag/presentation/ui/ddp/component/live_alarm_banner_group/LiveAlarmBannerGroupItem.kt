/*
 * Fetches a live alarm banner group by the component id and turns it into child items published
 * through a StateFlow: a header child when the group has a header, then one banner child that
 * receives the whole banner list. The component inflates an empty layout, so it shows nothing
 * unless a consumer collects itemsFlow. fetchData replaces the list each time it succeeds, and
 * dispose releases the children the list holds at that moment.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_alarm_banner_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem
import com.dordedor.zigzag.presentation.ui.ddp.child.live_alarm_banner.DDPLiveAlarmBannerChildViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * LIVE_ALARM_BANNER_GROUP: an optional header and the live alarm banners. The component draws
 * nothing itself; its children come through [itemsFlow] (DDPLiveAlarmBannerGroupAdapter).
 */
class LiveAlarmBannerGroupItem(
    private val params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    /**
     * Koin resolves the repository lazily, on first use inside fetchData.
     */
    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.empty

    val groupId: String get() = groupKeyOfDdpComponent()

    private val mutableItems = MutableStateFlow<List<DDPBaseItem>>(emptyList())
    val itemsFlow: StateFlow<List<DDPBaseItem>> = mutableItems.asStateFlow()

    override suspend fun fetchData() {
        val group = repository.fetchDDPLiveAlarmBannerGroup(id)
        // An empty banner list throws NoDataException, so a header is never published without
        // banners under it.
        if (group.itemList.isEmpty()) throw NoDataException()
        mutableItems.value = buildList {
            group.header?.let { add(DDPHeaderChildItem(itemType, id, componentIndex, it.ddpHeaderToHeaderElement())) }
            // The banner child gets the full item list and the group key, not one child per
            // banner.
            add(DDPLiveAlarmBannerChildViewModel(params, group.itemList, groupId))
        }
    }

    override fun dispose() {
        super.dispose()
        // Each child in the current list is disposed after the base dispose; if no fetch ever
        // succeeded, the list is empty and nothing happens.
        mutableItems.value.forEach { it.dispose() }
    }
}
