/*
 * Builds a new success state from the current UX item list. It clears the DDP binding item whose
 * ddpModel equals the request's component and drops it, along with any binding item that is fully
 * loaded and DDP-ready. All other items pass through unchanged.
 */
package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxDDPBindingComponentViewModel
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

public class DdpBindingClearStateUpdater : StateUpdater<UiRequest.DdpBindingClearRequest> {

    override fun updateState(stateHolder: SearchFormStateHolder, request: UiRequest.DdpBindingClearRequest): AsyncState<List<ListItemModel>>? {
        val successOrNull: AsyncState.Success<*>? = stateHolder.uxUiModelLiveData.value as? AsyncState.Success<*>
        // Returns null when the live data is not a success or its value is not a list, so no new
        // state is produced.
        val uxItem: List<ListItemModel> = (successOrNull?.value as? List<ListItemModel>)?.toMutableList() ?: return null
        // mapNotNullTo leaves out every item for which the lambda returns null.
        val newList: ArrayList<ListItemModel> = uxItem.mapNotNullTo(ArrayList()) { listItem ->
            var result: ListItemModel? = listItem
            if (result is UxDDPBindingComponentViewModel) {
                result = result.clearIfMatched(request)
            }
            return@mapNotNullTo result
        }
        return AsyncState.Success(newList)
    }

    private fun UxDDPBindingComponentViewModel.clearIfMatched(request: UiRequest.DdpBindingClearRequest): UxDDPBindingComponentViewModel? {
        if (ddpModel == request.component) {
            clear()
            return null
        }
        // Only non-matching items reach this check, so a loaded, DDP-ready item is dropped without
        // clear() being called.
        if (isFullLoaded() && isDdpReady()) {
            return null
        }
        return this
    }
}
