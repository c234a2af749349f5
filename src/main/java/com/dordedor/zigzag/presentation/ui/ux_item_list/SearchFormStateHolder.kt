package com.dordedor.zigzag.presentation.ui.ux_item_list

import androidx.lifecycle.LiveData
import app.state.AsyncState
import app.ux.state.RequestStateUpdater
import app.ux.state.StateAction
import com.dordedor.zigzag.presentation.model.ListItemModel
import kotlin.reflect.KClass

/**
 * Holds the state of a UX item list: its items, the paging over them and the DDP components bound
 * into them. An action is applied by the updater kept for its class in [actionDelegates].
 */
interface SearchFormStateHolder : UxDdpFetchController {

    val uxUiModelLiveData: LiveData<AsyncState<List<ListItemModel>>>

    val actionDelegates: Map<KClass<out StateAction>, Lazy<RequestStateUpdater<StateAction>>>

    /**
     * The item of the list whose state is [uxUIModel], or null.
     */
    fun <T> findItemModel(uxUIModel: ListItemModel): T?

    fun setAutoLoad(autoLoad: Boolean)

    /**
     * Loads the next page when the item at [index] comes near the end of the list.
     */
    fun loadPage(index: Int)

    fun clearItemsFrom(index: Int)

    /**
     * Drops the held items; with [isFetchRequired] the list is fetched again.
     */
    fun reset(isFetchRequired: Boolean)

    fun clearAllItems()

    /**
     * Applies [action] through the updater kept for its class; actions without one are ignored.
     */
    fun onActionEvent(action: StateAction) {
        actionDelegates[action::class]?.value?.apply(this, action)
    }

    /**
     * Replaces the list state; [partial] marks a Success that holds only part of the list.
     */
    fun updateState(newState: AsyncState<List<ListItemModel>>, partial: Boolean)
}
