/*
 * Loads a quick menu for the component id through a use case. Each menu entry becomes a UI model
 * that carries its own logging data and tap handler. The header and the item list come from one
 * fetch but are posted as two separate LiveData values.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPHeaderItem
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.usecase.GetDDPQuickMenuLargeUseCase
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * QUICK_MENU_GRID / QUICK_MENU_GRID_2X3: a header and a grid of large quick-menu buttons, bound by
 * ddp_component_quickmenu_large (variable quickMenuItem).
 */
class QuickMenuLargeItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val getQuickMenu: GetDDPQuickMenuLargeUseCase by inject()

    override val viewType: Int = R.layout.ddp_component_quickmenu_large

    val space: DDPSpace? = spacing
    /**
     * Same value as the component id.
     */
    val groupId: String get() = id

    /**
     * True once the menu is loaded; the skeleton is gone from then on.
     */
    val loading: LiveData<Boolean> = isLoading

    private val mutableHeader = MutableLiveData<DDPHeaderItem>()
    val header: LiveData<DDPHeaderItem> = mutableHeader

    private val mutableItems = MutableLiveData<List<DDPQuickMenuLargeItemUIModel>>()
    val items: LiveData<List<DDPQuickMenuLargeItemUIModel>> = mutableItems

    override suspend fun fetchData() {
        // Four menus (six for QUICK_MENU_GRID_2X3) or it fails with NoDataException.
        val quickMenu = getQuickMenu.getQuickMenu(id)
        mutableHeader.postValue(quickMenu.header)
        // Each entry's position becomes its ITEM_IDX and the item half of its LogIndex. For the
        // third entry the index is 2, which gives LogIndex(componentIndex, 2).
        mutableItems.postValue(
            quickMenu.itemList.mapIndexed { index, item ->
                val logObject = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
                val log = createParamMap(
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.ITEM_IDX to index,
                    LogParam.SERVER_LOG to item.ubl?.serverLog,
                )
                DDPQuickMenuLargeItemUIModel(
                    item = item,
                    onClick = { actionDispatcher.dispatch(DDPAction.LandingAction(item.landingUrl, logObject, log)) },
                    logObject = logObject,
                    log = log,
                    logIndex = LogIndex(componentIndex, index),
                )
            },
        )
    }
}
