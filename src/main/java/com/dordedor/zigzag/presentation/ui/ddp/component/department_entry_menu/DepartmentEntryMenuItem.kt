/*
 * Loads a department entry menu for this component's id from the repository and turns each button
 * into a UI model carrying its title, image, landing URL, log data and a click callback. fetchData
 * fills itemList, and itemsVisible follows it, so the layout sees the buttons only after a
 * successful load. A tap goes back out through the shared actionDispatcher as a landing action.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * DEPARTMENT_ENTRY_MENU: a row of department buttons, bound by ddp_component_department_entry_menu
 * (variable departmentMenu).
 */
class DepartmentEntryMenuItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_department_entry_menu

    val space: DDPSpace? = spacing
    val groupId: String get() = id

    private val mutableItemList = MutableLiveData<List<DDPDepartmentEntryMenuUIModel>>()
    val itemList: LiveData<List<DDPDepartmentEntryMenuUIModel>> = mutableItemList
    val itemsVisible: LiveData<Boolean> = itemList.map { it.isNotEmpty() }

    override suspend fun fetchData() {
        val menu = repository.fetchDepartmentEntryMenu(id)
        // An empty menu throws instead of posting, so itemList never receives an empty list from
        // here.
        if (menu.itemList.isEmpty()) throw NoDataException()
        mutableItemList.postValue(
            menu.itemList.mapIndexed { index, button ->
                val logObject = button.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
                // ITEM_IDX is the button's position in the menu, so the third button logs index 2.
                val log = createParamMap(
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.ITEM_IDX to index,
                    LogParam.SERVER_LOG to button.ubl?.serverLog,
                )
                // The onClick lambda dispatches whatever URL its caller passes in, together with
                // this button's captured log object and log map.
                DDPDepartmentEntryMenuUIModel(
                    title = button.text,
                    image = button.image,
                    landingUrl = button.landingUrl,
                    logObject = logObject,
                    log = log,
                    logIndex = LogIndex(componentIndex, index),
                    onClick = { url -> actionDispatcher.dispatch(DDPAction.LandingAction(url, logObject, log)) },
                )
            },
        )
    }
}
