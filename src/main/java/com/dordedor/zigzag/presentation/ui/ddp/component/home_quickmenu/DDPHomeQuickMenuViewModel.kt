package com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.QuickMenuItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuView
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.usecase.GetDDPHomeQuickMenuUseCase
import com.dordedor.zigzag.presentation.model.mapper.DDPHomeQuickMenuUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * HOME_QUICK_MENU (outside VerticalHome) and QUICK_MENU_CIRCLE_BASIC: circle quick-menu icons in one
 * or two rows, bound by ddp_component_home_quick_menu (variable quickMenuItem).
 */
class DDPHomeQuickMenuViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, QuickMenuView.ItemClickListener {

    private val getQuickMenu: GetDDPHomeQuickMenuUseCase by inject()
    private val mapper: DDPHomeQuickMenuUIModelMapper by inject()

    override val viewType: Int = R.layout.ddp_component_home_quick_menu

    val space: DDPSpace? = spacing
    val groupId: String get() = id

    private val mutableQuickMenuModel = MutableStateFlow<HomeQuickMenuUiModel?>(null)
    val quickMenuModel: StateFlow<HomeQuickMenuUiModel?> = mutableQuickMenuModel.asStateFlow()

    val quickMenuVisible: LiveData<Boolean> =
        mutableQuickMenuModel.map { it?.itemList?.isNotEmpty() == true }.asLiveData()

    /**
     * True while the menu is being fetched; the layout shows the skeleton then.
     */
    val quickMenuLoading: LiveData<Boolean> = isIdle

    override suspend fun fetchData() {
        // HOME_QUICK_MENU asks for the home quick menu, QUICK_MENU_CIRCLE_BASIC for the quick menu.
        val homeQuickMenu = getQuickMenu.fetchQuickMenu(itemType, id)
        if (homeQuickMenu.menuItems.isEmpty()) throw NoDataException()
        mutableQuickMenuModel.value = mapper.toUiModel(homeQuickMenu, componentIndex, ::onTapped)
    }

    /**
     * The layout binds this view model as the menu's click listener: a tapped icon lands like the
     * item's own tap callback.
     */
    override fun onItemClick(view: View, item: QuickMenuItem) = onTapped(item)

    private fun onTapped(item: QuickMenuItem) {
        if (item !is HomeQuickMenuUiModel.QuickMenuItemModel) return
        actionDispatcher.dispatch(DDPAction.LandingAction(item.landingUrl, item.logObject, item.logExtraData))
    }
}
