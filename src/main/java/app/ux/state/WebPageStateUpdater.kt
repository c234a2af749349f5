/*
 * Passes a web page query string to each web page component in the current list by calling
 * updateWebPageQuery on the existing view models, and produces no new state.
 */
package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.UxWebPageComponentViewModel
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

class WebPageStateUpdater : RequestStateUpdater<StateAction.WebPageAction> {

    override fun apply(
        stateHolder: SearchFormStateHolder,
        request: StateAction.WebPageAction
    ) {
        val state = stateHolder.uxUiModelLiveData.value as? AsyncState.Success<*>
        // Returns early when the state is not Success or its value is null.
        val stateItems =
            state?.value as List<*>? ?: return

        stateItems
            .filterIsInstance<UxWebPageComponentViewModel>()
            .forEach { viewModel ->
                viewModel.updateWebPageQuery(
                    webPageQueryData = request.webPageQueryData
                )
            }
    }
}
