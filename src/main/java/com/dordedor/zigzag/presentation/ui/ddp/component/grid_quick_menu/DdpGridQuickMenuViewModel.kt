/*
 * Loads a grid quick menu for this component's id and turns each cell into a UI model with its log
 * data and a tap that dispatches a landing action for the cell's URL. When the menu has a header,
 * fetchData publishes it as a simple header model in badge. fetchData is the only writer of both
 * LiveData fields.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * GRID_QUICK_MENU: an optional content header and a grid of image quick-menu cells, bound by
 * ddp_component_grid_quick_menu (variable gridMenuItem).
 */
class DdpGridQuickMenuViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_grid_quick_menu

    val groupId: String get() = id

    /**
     * True once the menu is loaded; the skeleton is gone from then on.
     */
    val loading: LiveData<Boolean> = isLoading

    private val mutableItems = MutableLiveData<List<DDPGridQuickMenuItemUIModel>>()
    val items: LiveData<List<DDPGridQuickMenuItemUIModel>> = mutableItems

    /**
     * The content header above the grid; stays unset when the component has none.
     */
    private val mutableBadge = MutableLiveData<HeaderModel>()
    val badge: LiveData<HeaderModel> = mutableBadge

    override suspend fun fetchData() {
        val gridQuickMenu = repository.fetchGridQuickMenu(id)
        // An empty grid throws before anything is posted, so neither badge nor items is set and a
        // header alone is never shown.
        if (gridQuickMenu.itemList.isEmpty()) throw NoDataException()
        // postValue delivers the value on the main thread, so these writes can run from a
        // background coroutine.
        gridQuickMenu.header?.let { mutableBadge.postValue(HeaderModel.Simple(it)) }
        mutableItems.postValue(
            gridQuickMenu.itemList.mapIndexed { index, item ->
                val logObject = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
                val log = createParamMap(
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.ITEM_IDX to index,
                    LogParam.SERVER_LOG to item.ubl?.serverLog,
                )
                // The same log map goes into both the landing action and logExtraData, so the
                // tap's action and the UI model carry identical component and item indices; the
                // fifth cell has ITEM_IDX 4.
                DDPGridQuickMenuItemUIModel(
                    item = item,
                    onClick = { actionDispatcher.dispatch(DDPAction.LandingAction(item.landingUrl, logObject, log)) },
                    logObject = logObject,
                    logExtraData = log,
                    logIndex = LogIndex(componentIndex, index),
                )
            },
        )
    }
}
