/*
 * Serves two component types with one loader. The component type, read once at construction, picks
 * both the layout and which UI model class wraps each entry. fetchData fetches the menu and
 * rejects an empty one. It then publishes the menu itself, for its header, followed by one UI
 * model per entry, each with its log data and tap handler.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPQuickMenu
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * QUICK_MENU_CIRCLE (a header over a row of circle icons, ddp_component_quickmenu_small, variable
 * item) and QUICK_MENU_GRID_CIRCLE (the same icons in a grid, ddp_component_quickmenu_small_grid,
 * variable quickMenuModel).
 */
class QuickMenuSmallItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    /**
     * Fixed for the item's lifetime, so viewType and the UI model class chosen in fetchData always
     * agree.
     */
    private val isGrid: Boolean = itemType == DDPComponentType.QUICK_MENU_GRID_CIRCLE

    override val viewType: Int =
        if (isGrid) R.layout.ddp_component_quickmenu_small_grid else R.layout.ddp_component_quickmenu_small

    val space: DDPSpace? = spacing
    val groupId: String get() = id

    /**
     * True once the menu is loaded; the skeleton is gone from then on.
     */
    val loading: LiveData<Boolean> = isLoading

    /**
     * The loaded menu; the row layout reads its header title.
     */
    private val mutableQuickMenu = MutableLiveData<DDPQuickMenu>()
    val quickMenu: LiveData<DDPQuickMenu> = mutableQuickMenu

    private val mutableItems = MutableLiveData<List<QuickMenuSmallItem2>>()
    val items: LiveData<List<QuickMenuSmallItem2>> = mutableItems

    override suspend fun fetchData() {
        val menu = repository.fetchQuickMenu(id)
        // Thrown before anything is posted, so an empty menu leaves both LiveData values
        // unchanged.
        if (menu.itemList.isEmpty()) throw NoDataException()
        mutableQuickMenu.postValue(menu)
        mutableItems.postValue(
            menu.itemList.mapIndexed { index, item ->
                val logObject = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
                val log = createParamMap(
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.ITEM_IDX to index,
                    LogParam.SERVER_LOG to item.ubl?.serverLog,
                )
                // Every entry gets the menu-wide displayItemCount. Its index gives ITEM_IDX and
                // LogIndex, so the first entry logs item index 0.
                val parameter = QuickMenuSmallItem2.Parameter(
                    id = item.id,
                    title = item.title,
                    image = item.image,
                    landingUrl = item.landingUrl,
                    displayItemCount = menu.displayItemCount,
                    logObject = logObject,
                    log = log,
                    logIndex = LogIndex(componentIndex, index),
                    onClick = { url -> actionDispatcher.dispatch(DDPAction.LandingAction(url, logObject, log)) },
                )
                if (isGrid) QuickMenuSmallItem2.GridUIModel(parameter) else QuickMenuSmallItem2.DefaultUIModel(parameter)
            },
        )
    }
}
