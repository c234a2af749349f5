/*
 * Sets the checked flag of every GroupSelectable item in the current success list to the request's
 * isLoadingAction, changing the items in place. Nothing happens when the state is not a success
 * holding a list.
 */
package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.GroupSelectable
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

public class GoodsGroupLoadingStateUpdater : RequestStateUpdater<StateAction.GoodGroupLoadingAction> {

    override fun apply(stateHolder: SearchFormStateHolder, request: StateAction.GoodGroupLoadingAction) {
        val successOrNull: AsyncState.Success<*>? = stateHolder.uxUiModelLiveData.value as? AsyncState.Success<*>
        val uxItems: List<*> = successOrNull?.value as? List<*> ?: return
        // Items of any other type are left untouched.
        val selectableGroupList: List<GroupSelectable> = uxItems.filterIsInstance<GroupSelectable>()
        for (selectableGroup in selectableGroupList) {
            selectableGroup.setChecked(request.isLoadingAction)
        }
    }
}
