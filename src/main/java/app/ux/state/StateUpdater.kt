package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder.SearchFormStateHolder

/**
 * Rebuilds the list state of a search form for one kind of [UiRequest]; null leaves the state as
 * it is.
 */
interface StateUpdater<T : UiRequest> {

    fun updateState(stateHolder: SearchFormStateHolder, request: T): AsyncState<List<GroupItemUiModel>>?
}
