package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.ListItemModel

/**
 * Holds the state of a loaded list of item models.
 */
interface ListStateHolder {

    val uxUiModelList: LiveData<AsyncState<List<ListItemModel>>>

    fun resetUxUiModelList()

    fun setUxUiModelListState(newState: AsyncState<List<ListItemModel>>)

    fun refresh(isFullRefresh: Boolean)

    fun clearItemModels()

    /** Called once the list has loaded; does nothing by default. */
    fun onLoaded() {}
}
