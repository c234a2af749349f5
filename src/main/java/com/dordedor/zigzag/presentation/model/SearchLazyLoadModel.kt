/*
 * Adds lazy-load tracking to a component view model. It holds a settable search input and a load
 * state that starts at READY and is exposed read-only as a StateFlow.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.data.model.SearchLazyLoadContentsInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class SearchLazyLoadModel<T : ListItemModel>(uiModel: T) : UxComponentViewModel<T>(uiModel), NullableTextHolder {

    var searchInput: SearchLazyLoadContentsInput? = null

    /**
     * Only setLoadState writes this. Collectors of stateFlow receive each new value.
     */
    private val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.READY)
    val stateFlow: StateFlow<LoadState> = loadState.asStateFlow()

    override fun setState(newState: T) {
        super.setState(newState)
    }

    fun setLoadState(newState: LoadState) {
        loadState.value = newState
    }
}
