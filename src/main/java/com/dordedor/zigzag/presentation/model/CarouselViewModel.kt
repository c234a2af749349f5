/*
 * Holds the UI state for a group of selectable chips above a product list, and tracks the loading
 * progress of its content in a separate flow. selectChip builds a new state through setState
 * instead of changing chips in place. The layout reads the two flows on their own.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CarouselViewModel(
    val groupKey: String? = null,
    uiModel: ChipButtonAndProductListGroupUIModel,
) : BaseViewModel2<ChipButtonAndProductListGroupUIModel>(uiModel), Trackable.AtfComponent {

    override val layoutId: Int = R.layout.view_ux_item_chip_button_and_product_list_group_state

    /**
     * Read once from the initial state when the object is built, so later setState calls do not
     * change it.
     */
    override val groupId: String = state.value.groupId

    /**
     * Selects only the text chip whose itemPosition equals index and clears every other text chip.
     * Index 2 selects the chip at position 2. If no chip matches, all text chips end up
     * unselected. Non-text chips are passed through unchanged.
     */
    fun selectChip(index: Int) {
        val value = state.value
        val currentIndex = index
        setState(value.copy(chipList = state.value.chipList.map { chip ->
            when (chip) {
                is TextChipUiModel -> chip.copy(selected = currentIndex == chip.itemPosition)
                else -> chip
            }
        }))
    }

    private val mutableLoadState = MutableStateFlow(LoadState.READY)

    /**
     * Loading progress of the component's content, which the layout reads to show its loading and
     * failure views. Starts READY; setLoadState moves it.
     */
    val loadState: StateFlow<LoadState> = mutableLoadState.asStateFlow()

    fun setLoadState(newState: LoadState) {
        mutableLoadState.value = newState
    }
}
