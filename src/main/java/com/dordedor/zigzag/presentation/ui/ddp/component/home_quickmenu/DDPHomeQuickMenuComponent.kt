/*
 * Fetches the home quick menu for this component's id and splits it into two chip rows: menuItems
 * become topMenuList and subItems become bottomMenuList, each mapped to chip UI models with their
 * item index. The chip view reports taps to quickMenuListener with a position and which row was
 * hit. The listener looks the chip up in the current row list and dispatches a landing action with
 * that chip's URL and log data.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu

import androidx.lifecycle.LiveData
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.chip_quick_menu.ChipQuickMenuItemView
import com.dordedor.zigzag.component.presentation.view.chip_quick_menu.ChipQuickMenuView
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.oneoff.OneOffManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * HOME_QUICK_MENU on VerticalHome: the quick menu as two rows of chips (menu items on top, sub
 * items below), bound by ddp_component_home_chip_quick_menu (variable quickMenuItem).
 */
class DDPHomeQuickMenuComponent(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_home_chip_quick_menu

    val quickMenuSpace: DDPSpace? = spacing

    /**
     * Both turn true once the menu is loaded: the chips show and the skeleton goes.
     */
    val fabVisible: LiveData<Boolean> = isLoading
    val bannerVisible: LiveData<Boolean> = isLoading

    private val mutableTopMenuList = MutableStateFlow<List<DDPHomeChipQuickMenuUIModel>>(emptyList())
    val topMenuList: StateFlow<List<DDPHomeChipQuickMenuUIModel>> = mutableTopMenuList.asStateFlow()

    private val mutableBottomMenuList = MutableStateFlow<List<DDPHomeChipQuickMenuUIModel>>(emptyList())
    val bottomMenuList: StateFlow<List<DDPHomeChipQuickMenuUIModel>> = mutableBottomMenuList.asStateFlow()

    /**
     * A chip tap opens the chip's landing.
     */
    val quickMenuListener = object : ChipQuickMenuView.OnChipClickListener {
        override fun onChipClick(view: ChipQuickMenuItemView, position: Int, isBottomMenu: Boolean) {
            // The lists are read at tap time, so a tap that arrives before fetchData has filled
            // them finds empty lists and does nothing.
            val menuList = if (isBottomMenu) bottomMenuList.value else topMenuList.value
            // A position outside the row's list is ignored rather than throwing.
            val item = menuList.getOrNull(position) ?: return
            actionDispatcher.dispatch(DDPAction.LandingAction(item.landingUrl, item.logObject, item.logExtraData))
        }
    }

    override suspend fun fetchData() {
        // A null response and an empty menuItems list both throw, so the rows keep their empty
        // initial lists.
        val quickMenu = repository.getHomeQuickMenu(id, null) ?: throw NoDataException()
        if (quickMenu.menuItems.isEmpty()) throw NoDataException()
        mutableTopMenuList.value = quickMenu.menuItems.mapIndexed { index, item ->
            item.toChipUiModel(index, componentIndex, OneOffManager)
        }
        // the sub items continue the item index after the menu items
        val offset = quickMenu.menuItems.size
        mutableBottomMenuList.value = quickMenu.subItems.orEmpty().mapIndexed { index, item ->
            item.toChipUiModel(offset + index, componentIndex, OneOffManager)
        }
    }
}
