/*
 * Passes the request item's id to the first PredictionChallengeData in the current success list.
 * Nothing happens when the state is not a success, when no such item exists, or when the request
 * item or its id is null.
 */
package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.PredictionChallengeData
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

public class PredictionChallengeStateUpdater : RequestStateUpdater<StateAction.PredictionChallengeAction> {

    override fun apply(stateHolder: SearchFormStateHolder, request: StateAction.PredictionChallengeAction) {
        val successOrNull: AsyncState.Success<*> = stateHolder.uxUiModelLiveData.value as? AsyncState.Success<*> ?: return
        val uxItem: Iterable<*> = successOrNull.value as Iterable<*>
        val predictionChallengeData: PredictionChallengeData = uxItem.filterIsInstance<PredictionChallengeData>().firstOrNull() ?: return

        request.item?.itemId?.let {
            predictionChallengeData.updateItemId(it)
        }
    }
}
