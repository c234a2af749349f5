/*
 * Builds tab cells from a calendar tab's item list, keeps them in a state flow and tracks which
 * cell is selected. A tap on an enabled cell, or a call to selectTabGroup, goes through
 * setSelectedIndex. That method rewrites every cell's isSelected flag and passes the new
 * tabGroupId to onSelected.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPLiveCalendarGroup
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DDPLiveCalendarTabViewModel(
    private val params: DDPComponentViewModel.Parameters,
    data: DDPLiveCalendarGroup.DDPCalendarTab,
    componentInfoIndex: Int = 0,
    private val onSelected: ((String) -> Unit)? = null,
) : DDPBaseComponent(params.type, params.id, componentInfoIndex, 0), ScreenRefreshable {

    // Set by createItems while _items is initialized.
    private var selectedIndex: Int = 0
    override val viewType: Int = R.layout.ddp_item_live_calendar_tab
    /**
     * Property initializers run in declaration order. selectedIndex must be declared above this
     * line; otherwise its own initializer of 0 would run later and overwrite the index that
     * createItems set.
     */
    private val _items = MutableStateFlow(createItems(data.itemList))
    val items: StateFlow<List<DDPLiveCalendarTabItemUiModel>> = _items.asStateFlow()

    private fun createItems(list: List<DDPLiveCalendarGroup.DDPCalendarTabItem>): List<DDPLiveCalendarTabItemUiModel> {
        // The first enabled item starts selected. For [disabled, enabled, enabled] the index is 1.
        // An empty list, or one where every item is disabled, falls back to 0.
        selectedIndex = list.indexOfFirst { !it.isDisabled }.takeIf { it >= 0 } ?: 0
        // Every cell gets the list size, so 3 tabs give each cell 3f.
        val columnCount = list.size.toFloat()
        return list.mapIndexed { position, item ->
            DDPLiveCalendarTabItemUiModel(
                tabGroupId = item.tabGroupId,
                selectedBgColor = item.selectedBgColor.uxCommonColorToColorFoundation(),
                dayTitle = item.dayTitle?.uxCommonTextToTextElement(),
                dateTitle = item.dateTitle?.uxCommonTextToTextElement(),
                columnCount = columnCount,
                isDisabled = item.isDisabled,
                isSelected = selectedIndex == position,
                onTapped = { selectIfEnabled(position, it) }
            )
        }
    }

    private fun selectIfEnabled(position: Int, item: DDPLiveCalendarTabItemUiModel) {
        if (item.isDisabled) return
        setSelectedIndex(position)
    }

    private fun setSelectedIndex(newIndex: Int) {
        // Reselecting the current index changes nothing and does not call onSelected again.
        if (newIndex == selectedIndex) return
        selectedIndex = newIndex
        var selectedId: String? = null
        _items.value = _items.value.mapIndexed { index, row ->
            val selected = index == newIndex
            if (selected) {
                selectedId = row.tabGroupId
            }
            row.copy(isSelected = selected)
        }
        val id = selectedId
        // selectedId stays null when no row has index newIndex, and then onSelected is skipped.
        if (id != null) {
            onSelected?.invoke(id)
        }
    }

    override fun dispose() {
        super.dispose()
        refresh()
    }

    fun selectTabGroup(tabGroupId: String) {
        // An unknown tabGroupId returns early and leaves the selection unchanged.
        val targetIndex = _items.value.indexOfFirst { it.tabGroupId == tabGroupId }.takeIf { it >= 0 } ?: return
        setSelectedIndex(targetIndex)
    }

    override fun refresh() {
    }
}
