package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

/**
 * Rebuilds the list state of a holder for one kind of [UiRequest]; null leaves the state as it is.
 * [apply] hands the rebuilt state to the holder.
 */
interface StateUpdater<T : UiRequest> : RequestStateUpdater<T> {

    fun updateState(stateHolder: SearchFormStateHolder, request: T): AsyncState<List<ListItemModel>>?

    override fun apply(stateHolder: SearchFormStateHolder, request: T) {
        updateState(stateHolder, request)?.let { stateHolder.updateState(it, false) }
    }
}
