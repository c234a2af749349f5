/*
 * Fetches and resets DDP-bound components found in a SearchFormStateHolder's current list.
 * fetchDdpComponents takes each UxDDPBindingComponentViewModel from a Success list that is not
 * already loading and starts its fetch. Each reported state passes through
 * dispatchDdpComponentEvent, which sends a clear request back to the holder. resetDdpFetchedState
 * resets loading flags from an index onward.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxDDPBindingComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState
import app.ux.state.UiRequest

internal class DdpBindingUxItemStateHolderImpl(
    private val uxUIModelListStateHolder: SearchFormStateHolder,
) : UxDdpFetchController {
    private fun dispatchDdpComponentEvent(
        state: LoadState,
        item: DDPBaseItem,
    ) {
        // Only failures are acted on; loading and success states are ignored here.
        if (state !is LoadState.Failure) {
            return
        }
        if (item is DDPComponentViewModel) {
            uxUIModelListStateHolder.onActionEvent(UiRequest.DdpBindingClearRequest(item))
        }
    }

    override suspend fun fetchDdpComponents() {
        (uxUIModelListStateHolder.uxUiModelLiveData.value as? AsyncState.Success<List<ListItemModel>>)
            ?.value
            ?.filterIsInstance<UxDDPBindingComponentViewModel>()
            ?.filterNot {
                // Skipping components that are already loading stops one component from starting a
                // second fetch.
                it.loadingStateFlow.value
            }?.forEach { viewModel ->
                viewModel.fetchDdpComponent { state ->
                    dispatchDdpComponentEvent(state = state, item = viewModel.ddpModel)
                }
            }
    }

    /**
     * Same range rule as clearItemsFrom: an index above the list size makes subList throw.
     */
    override fun resetDdpFetchedState(index: Int) {
        (uxUIModelListStateHolder.uxUiModelLiveData.value as? AsyncState.Success<List<ListItemModel>>)
            ?.value
            ?.let { it.subList(index, it.size) }
            ?.filterIsInstance<UxDDPBindingComponentViewModel>()
            ?.forEach { it.resetLoadingState() }
    }
}
