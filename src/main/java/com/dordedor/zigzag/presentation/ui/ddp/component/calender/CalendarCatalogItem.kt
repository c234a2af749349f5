/*
 * Loads a calendar catalog list for the component's id and splits it into three StateFlows that
 * the layout collects: header, button and item models. fetchData writes all three in one pass
 * after the emptiness check. Each item model carries its own log data and a click that dispatches
 * a landing with that data. The button below the list goes through onButtonClick, which logs the
 * component index and server log but no item index.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender

import androidx.lifecycle.LiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPCalendarItem
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import log.ext.applyUbl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * DDP_CALENDAR_CATALOG: a header, a list of sale calendar entries and a button below, bound by
 * ddp_component_calendar_catalog_list (variable calendar).
 */
class CalendarCatalogItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    /**
     * Resolved lazily through Koin on first use.
     */
    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_calendar_catalog_list

    val space: DDPSpace? = spacing

    /**
     * True once the list is loaded.
     */
    val loaded: LiveData<Boolean> = isLoading

    /**
     * Null until the first successful fetch; these flows start empty so the layout can bind before
     * data arrives.
     */
    private val mutableHeader = MutableStateFlow<DDPHeader?>(null)
    val header: StateFlow<DDPHeader?> = mutableHeader.asStateFlow()

    private val mutableButton = MutableStateFlow<UxCommonButton?>(null)
    val button: StateFlow<UxCommonButton?> = mutableButton.asStateFlow()

    private val mutableItemList = MutableStateFlow<List<DDPCalendarCatalogListItemUIModel>>(emptyList())
    val itemList: StateFlow<List<DDPCalendarCatalogListItemUIModel>> = mutableItemList.asStateFlow()

    override suspend fun fetchData() {
        val calendar = repository.fetchCalendarCatalogList(id)
        // Throws before any flow is written, so values from an earlier fetch stay as they were.
        if (calendar.itemList.isEmpty()) throw NoDataException()
        mutableHeader.value = calendar.header
        mutableButton.value = calendar.button
        // mapIndexed passes each position and item to toItem, so ITEM_IDX is the entry's position
        // in the server list; for the first entry it is 0.
        mutableItemList.value = calendar.itemList.mapIndexed(::toItem)
    }

    /**
     * The log object is an image event keyed by the item id under the component's group and index,
     * with the item's ubl applied on top.
     */
    private fun toItem(index: Int, item: DDPCalendarItem): DDPCalendarCatalogListItemUIModel {
        // onClick reads the model it receives, so the landing uses that model's own url, log
        // object and params.
        return DDPCalendarCatalogListItemUIModel(
            item = item,
            logObject = LogObject.Image2(item.id).createEvent(
                DDPComponentTypeMapper.toComponentGroup(itemType),
                componentIndex,
            ).applyUbl(item.ubl),
            logExtraData = createParamMap(
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to index,
                LogParam.SERVER_LOG to item.ubl?.serverLog,
            ),
            onClick = { actionDispatcher.dispatch(DDPAction.LandingAction(it.item.landingUrl, it.logObject, it.logExtraData)) },
        )
    }

    /**
     * The button below the list opens its landing.
     */
    fun onButtonClick(button: UxCommonButton?) {
        // A null button does nothing.
        button ?: return
        // No log object is passed, and SERVER_LOG is null when the button has no ubl.
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                button.landingUrl,
                logExtraData = createParamMap(
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.SERVER_LOG to button.ubl?.serverLog,
                ),
            ),
        )
    }
}
