/*
 * Pushes a recommend-filter request's selections into the items of a home UX list, changing them
 * in place. Only a HomeUxUIModelListStateHolder holding a success list is handled, and any other
 * holder or state is ignored. Each item is routed by its type. Category providers get the category
 * id and depth, and editable components get the department id. Other BaseComponentViewModel2 items
 * get the age, sorting and check-button ids through applyFilterToItem.
 */
package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.BaseCategoryProvidableComponentViewModel
import com.dordedor.zigzag.presentation.model.BaseComponentViewModel2
import com.dordedor.zigzag.presentation.model.FilterBuilder
import com.dordedor.zigzag.presentation.model.FilterSelectionItem
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SelectableFilterItem
import com.dordedor.zigzag.presentation.model.UxEditableComponentViewModel
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxUIModelListStateHolder
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

public class RecommendFilterStateUpdater : RequestStateUpdater<StateAction.RecommendFilterAction> {

    override fun apply(stateHolder: SearchFormStateHolder, request: StateAction.RecommendFilterAction) {
        val homeUxUIModelListStateHolder = stateHolder as? HomeUxUIModelListStateHolder ?: return

        val successOrNull: AsyncState.Success<*>? = homeUxUIModelListStateHolder.uxUiModelLiveData.value as? AsyncState.Success<*>
        val uxItem: List<ListItemModel> = successOrNull?.value as? List<ListItemModel> ?: return

        for (listItem in uxItem) {
            // when takes only the first matching branch. An item that is both a category provider
            // and a BaseComponentViewModel2 gets only the category update, and items of no listed
            // type are skipped.
            when (listItem) {
                is BaseCategoryProvidableComponentViewModel<*> -> {
                    val categoryUpdateInfo = request.categoryUpdateInfo
                    // A null categoryUpdateInfo passes null for both id and depth.
                    listItem.changeSelected(categoryUpdateInfo?.categoryId, categoryUpdateInfo?.depth)
                }
                is UxEditableComponentViewModel<*> -> {
                    listItem.onTextChanged(request.departmentId)
                }
                is BaseComponentViewModel2<*> -> {
                    applyFilterToItem(listItem, request)
                }
            }
        }
    }

    /**
     * Each non-null id is applied on its own, so an item implementing several filter interfaces
     * can take several updates. A null id leaves that setting unchanged.
     */
    private fun applyFilterToItem(item: BaseComponentViewModel2<*>, request: StateAction.RecommendFilterAction) {
        if (request.ageFilterId != null && item is SelectableFilterItem) {
            item.withCurrentSelectedItem(request.ageFilterId)
        }
        if (request.sortingId != null && item is FilterSelectionItem) {
            item.withCurrentSelectedSelectableItem(request.sortingId)
        }
        if (request.selectedCheckButtonId != null && item is FilterBuilder) {
            item.withKeyword(request.selectedCheckButtonId)
        }
    }
}
